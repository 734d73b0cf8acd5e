/*
 * Robolectric tests of the home screen: connecting with and without premium, a rebuilt view, a
 * failed connection, the home button, shared links and the policy screen. Before each test, the
 * config server's settings are copied into the shared settings, an auth value is set and its first
 * server link is imported with port 9. After each test, a running core is stopped.
 */
package pelvodor

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvetec.ang.AdsActivity
import com.belvetec.ang.R
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.ui.HomeActivity
import com.belvetec.ang.util.MmkvManager
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import pelvodor.Utils.Util

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var home: HomeActivity

    @Before
    fun open() {
        Host.configServer().use { server ->
            // The settings as the splash stores them from the config server.
            val settings = server.data().getJSONObject("settings")
            // Booleans stay booleans so getSharedBol can read them; every other value is stored as
            // its string.
            settings.keys().forEach { key ->
                when (val value = settings.get(key)) {
                    is Boolean -> Util.setSharedBol(Host.app, key, value)
                    else -> Util.setShared(Host.app, key, value.toString())
                }
            }
            Util.setShared(Host.app, "AUTH", "user-auth")
            // The first listed link gets port 9 written in before import.
            HomeActivity.importConfig(JSONArray(server.data().getJSONArray("servers").toString()).getString(0).replace("{port}", "9"))
        }
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Host.waitFor(2) { true }
    }

    @After
    fun close() {
        // The core is shared through V2RayServiceManager, so one left running would carry into the
        // next test.
        if (V2RayServiceManager.v2rayPoint.isRunning) V2RayServiceManager.serviceControl?.get()?.stopV2Ray()
    }

    private fun connectButton() = home.findViewById<View>(R.id.Toast_Connect)

    @Test
    fun withoutPremiumConnectOffersThePlans() {
        connectButton().performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Plan lengths are shown with Persian digits.
        assertEquals("۱ ماه", sheet.findViewById<TextView>(R.id.plan_day_1).text.toString())
        assertEquals("user-auth", sheet.findViewById<TextView>(R.id.auth).text.toString())
        sheet.findViewById<View>(R.id.linearLayout_plan_2).performClick()
        assertEquals("https://pelvodor.example/buy/3", shadowOf(home).nextStartedActivity.dataString)
        // No VPN service of this test app was created, so no connection started.
        assertEquals(null, V2RayServiceManager.serviceControl?.get()?.takeIf { it.application === Host.app })
    }

    @Test
    fun aPremiumUserConnectsAndTheAdScreenFollows() {
        Util.setSharedBol(home, "premium", true)
        // A null prepare result means VPN permission is already granted, so the connect goes
        // straight on.
        ShadowVpnService.setPrepareResult(null)
        connectButton().performClick()
        Host.waitFor { home.hiddifyMainViewModel.isRunning.value == true }
        assertEquals(home.getString(R.string.connected), home.findViewById<TextView>(R.id.connectState).text.toString())
        val ads = shadowOf(home).nextStartedActivity
        assertEquals(AdsActivity::class.java.name, ads.component!!.className)
        val adsActivity = Host.launch(ads)
        Host.waitFor { adsActivity.isFinishing }
        // The ads flag is set only on the loaded path, so this also shows the ad loaded before the
        // screen closed.
        assertTrue(Util.getSharedBol(home, "ads"))
    }

    @Test
    fun aRecreatedViewAnswersTheConnectionOnce() {
        val fragment = home.supportFragmentManager.fragments.single()
        // Detaching and attaching rebuild the fragment's view, and only one AdsActivity may start,
        // so the old view must not still answer.
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        home.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        Util.setSharedBol(home, "premium", true)
        ShadowVpnService.setPrepareResult(null)
        connectButton().performClick()
        Host.waitFor { home.hiddifyMainViewModel.isRunning.value == true }
        // Drains every started intent and keeps the class names for counting.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, started.count { it == AdsActivity::class.java.name })
    }

    @Test
    fun aConnectionThatFailsLeavesTheButtonReadyToTryAgain() {
        Util.setSharedBol(home, "premium", true)
        Host.connectWithNoInterface { connectButton().performClick() }
        assertEquals(home.getString(R.string.tab_to_connect), home.findViewById<TextView>(R.id.connectState).text.toString())
        // The state text and the clickable button show the screen was reset after the failure.
        assertTrue(connectButton().isClickable)
    }

    @Test
    fun theHomeButtonGoesBack() {
        assertTrue(home.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(home.isFinishing)
    }

    @Test
    fun aSharedLinkIsImported() {
        // newIntent delivers ACTION_SEND text to the running screen, which imports it as the last
        // server.
        Robolectric.buildActivity(HomeActivity::class.java).setup().newIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "vless://new-id@127.0.0.1:443#shared"))
        assertEquals("shared", MmkvManager.decodeServerConfig(MmkvManager.decodeServerList().last())!!.remarks)
    }

    @Test
    fun itsPolicyScreenLeadsHome() {
        val police = Robolectric.buildActivity(com.belvetec.ang.ui.PoliceActivity::class.java).setup().get()
        police.findViewById<View>(R.id.startapp).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(police).nextStartedActivity.component!!.className)
    }
}
