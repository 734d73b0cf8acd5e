package pelvodor

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.service.V2RayVpnService
import configserver.ConfigServer
import java.net.InetAddress
import java.time.Duration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import pelvodor.Utils.Util

/** The host's part: the config server stand-in, loopers run on, started activities and services followed. */
object Host {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /**
     * The config server stand-in, with what an installed app on a device has and Robolectric's
     * lacks: a device id and a signed package.
     */
    fun configServer(): ConfigServer {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        return ConfigServer.start().also { Util.server = it.url() }
    }

    /** Runs the main looper, its clock kept with real time, until the condition holds. */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runStartedServices()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Connects through the given click while the system gives no VPN interface, until the service has answered. */
    fun connectWithNoInterface(click: () -> Unit) {
        RecordingBuilder.givesInterface = false
        try {
            ShadowVpnService.setPrepareResult(null)
            click()
            waitFor { V2RayServiceManager.serviceControl?.get()?.application === app }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RecordingBuilder.givesInterface = true
        }
    }

    /** Creates and starts the services the app asked for, as the system would. */
    fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == V2RayVpnService::class.java.name) {
                val running = V2RayServiceManager.serviceControl?.get()?.takeIf { it.application === app }
                if (running != null) running.onStartCommand(intent, 0, 0)
                else Robolectric.buildService(V2RayVpnService::class.java, intent).create().startCommand(0, 0)
            }
        }
    }

    /** Launches the activity that an intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/**
 * The system's VPN builder as a device has it: establish() gives an interface (a pipe), unless a
 * test says the system gives none. Records the routes and allowed apps that the service asks for.
 */
@Implements(VpnService.Builder::class)
class RecordingBuilder {
    @RealObject
    private lateinit var real: VpnService.Builder

    @Implementation
    fun addRoute(address: InetAddress, prefix: Int): VpnService.Builder {
        routes += "${address.hostAddress}/$prefix"
        return reflector(Real::class.java, real).addRoute(address, prefix)
    }

    /** As the system checks it, but through the app's package manager (Robolectric has no other). */
    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder {
        Host.app.packageManager.getApplicationInfo(packageName, 0)
        allowed += packageName
        return real
    }

    @Implementation
    fun establish(): ParcelFileDescriptor? = if (givesInterface) ParcelFileDescriptor.createPipe().also { it[1].close() }[0] else null

    @ForType(VpnService.Builder::class)
    interface Real {
        @Direct
        fun addRoute(address: InetAddress, prefix: Int): VpnService.Builder
    }

    companion object {
        val routes = mutableListOf<String>()
        val allowed = mutableListOf<String>()
        var givesInterface = true
    }
}
