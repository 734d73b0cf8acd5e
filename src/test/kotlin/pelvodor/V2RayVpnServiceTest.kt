package pelvodor

import android.content.pm.PackageInfo
import android.net.VpnService
import androidx.preference.PreferenceManager
import com.belvetec.ang.service.V2RayVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.net.InetAddress

/** Records what the service asks of the VPN builder (Robolectric's system gives no interface). */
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

    @ForType(VpnService.Builder::class)
    interface Real {
        @Direct
        fun addRoute(address: InetAddress, prefix: Int): VpnService.Builder
    }

    companion object {
        val routes = mutableListOf<String>()
        val allowed = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingBuilder::class])
class V2RayVpnServiceTest {
    @Test
    fun everyPublicRouteGoesThroughAndPerAppProxyAllowsOnlyTheChosenApps() {
        shadowOf(Host.app.packageManager).installPackage(PackageInfo().apply { packageName = "org.chat" })
        val preferences = PreferenceManager.getDefaultSharedPreferences(Host.app)
        preferences.edit().putStringSet("pref_per_app_proxy_set", setOf("org.chat", "org.gone")).commit()
        val service = Robolectric.buildService(V2RayVpnService::class.java).create().get()
        service.setup()
        assertEquals(30, RecordingBuilder.routes.size)
        assertFalse(RecordingBuilder.routes.any { it.startsWith("10.") || it.startsWith("192.168.") || it.startsWith("172.16.") })
        assertEquals(emptyList<String>(), RecordingBuilder.allowed)
        preferences.edit().putBoolean("pref_per_app_proxy", true).commit()
        service.setup()
        assertEquals(listOf("org.chat"), RecordingBuilder.allowed)
    }
}
