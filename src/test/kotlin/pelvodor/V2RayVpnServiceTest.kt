/*
 * Calls setup() twice on one service and reads what the service asked the VPN builder for through
 * RecordingBuilder. It expects 30 routes, none of them in the checked private ranges. No apps are
 * allowed while per-app proxy is off; once it is on, only the chosen app that is installed is
 * allowed.
 */
package pelvodor

import android.content.pm.PackageInfo
import androidx.preference.PreferenceManager
import com.belvetec.ang.service.V2RayVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class V2RayVpnServiceTest {
    @Test
    fun everyPublicRouteGoesThroughAndPerAppProxyAllowsOnlyTheChosenApps() {
        shadowOf(Host.app.packageManager).installPackage(PackageInfo().apply { packageName = "org.chat" })
        val preferences = PreferenceManager.getDefaultSharedPreferences(Host.app)
        // org.gone is not installed, so getApplicationInfo in RecordingBuilder throws for it, and
        // setup() still returns true with only org.chat allowed.
        preferences.edit().putStringSet("pref_per_app_proxy_set", setOf("org.chat", "org.gone")).commit()
        val service = Robolectric.buildService(V2RayVpnService::class.java).create().get()
        RecordingBuilder.routes.clear()
        RecordingBuilder.allowed.clear()
        assertTrue(service.setup())
        assertEquals(30, RecordingBuilder.routes.size)
        assertFalse(RecordingBuilder.routes.any { it.startsWith("10.") || it.startsWith("192.168.") || it.startsWith("172.16.") })
        assertEquals(emptyList<String>(), RecordingBuilder.allowed)
        preferences.edit().putBoolean("pref_per_app_proxy", true).commit()
        assertTrue(service.setup())
        assertEquals(listOf("org.chat"), RecordingBuilder.allowed)
    }
}
