/*
 * Builds and tears down the VPN interface the core runs on. On creation the service publishes
 * itself to V2RayServiceManager, and each start command starts the core. setup routes each
 * bypass_private_ip_address entry and, in per-app mode, admits only the saved packages.
 */
package com.belvetec.ang.service

import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.preference.PreferenceManager
import com.z3t.pelvodor.R
import java.lang.ref.SoftReference
import java.net.InetAddress

/** The VPN: every public route, the private ranges left out, and the per-app allow list. */
class V2RayVpnService : VpnService() {
    private var vpnInterface: ParcelFileDescriptor? = null

    override fun onCreate() {
        super.onCreate()
        V2RayServiceManager.serviceControl = SoftReference(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        V2RayServiceManager.startV2rayPoint()
        // START_STICKY lets the system restart a killed service, which runs the core start again.
        return START_STICKY
    }

    /** Called by the core once it runs; false when the system gives no interface. */
    fun setup(): Boolean {
        val builder = Builder().setSession(getString(R.string.app_name)).setMtu(1500)
            .addAddress(InetAddress.getByName("26.26.26.1"), 30)
        resources.getStringArray(R.array.bypass_private_ip_address).forEach {
            val (address, prefix) = it.split('/')
            builder.addRoute(InetAddress.getByName(address), prefix.toInt())
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (preferences.getBoolean("pref_per_app_proxy", false)) {
            preferences.getStringSet("pref_per_app_proxy_set", null)?.forEach {
                try {
                    builder.addAllowedApplication(it)
                } catch (e: PackageManager.NameNotFoundException) {
                    // no longer installed
                }
            }
        }
        // Any previous interface is closed before the new one replaces it.
        vpnInterface?.close()
        vpnInterface = builder.establish()
        return vpnInterface != null
    }

    fun stopV2Ray() {
        V2RayServiceManager.stopV2rayPoint()
        vpnInterface?.close()
        vpnInterface = null
        stopSelf()
    }

    override fun onRevoke() {
        stopV2Ray()
    }
}
