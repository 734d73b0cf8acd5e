/*
 * Runs SplashActivity against a config server that is new for each test, because JUnit creates a
 * new instance, and with it a new server property, for every test; the server is closed after the
 * test. The splash fetches the config and stores the settings and servers. It then starts
 * PoliceActivity on a first run, or MainActivity once policyshow is false. A failed request shows
 * retry, and a higher update versionCode shows an update dialog first.
 */
package pelvodor

import android.content.Context
import android.view.View
import com.belvetec.ang.util.MmkvManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.z3t.pelvodor.R
import pelvodor.Utils.Util

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = Host.configServer()

    @After
    fun stop() = server.close()

    private fun next(activity: SplashActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun firstRunStoresSettingsImportsServersAndOpensPolicy() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("2.2.2", splash.getVersion().text.toString())
        // The assertion inside also runs only on the first started activity, which
        // nextStartedActivity consumes, so the wait ends exactly when one was started.
        Host.waitFor { next(splash)?.also { assertEquals(PoliceActivity::class.java.name, it.component!!.className) } != null }
        assertEquals("interstitial-connect", Util.getShared(splash, "AdsAC"))
        assertFalse(Util.getSharedBol(splash, "premium"))
        assertEquals(Util.id(splash), Util.getShared(splash, "AUTH"))
        assertEquals(2, MmkvManager.decodeServerList().size)
        assertEquals(server.url().removePrefix("http://127.0.0.1:").trimEnd('/').toInt(), MmkvManager.decodeServerConfig(MmkvManager.decodeServerList()[0])!!.port)
    }

    @Test
    fun afterThePolicyItOpensMainAndReplacesTheServers() {
        MmkvManager.encodeServerConfig(com.belvetec.ang.dto.ServerConfig("old", "127.0.0.1", 1, "id"))
        // The old server is expected to be replaced by the two served ones, and policyshow false
        // skips the policy screen.
        Host.app.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putBoolean("policyshow", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitFor { next(splash)?.also { assertEquals(MainActivity::class.java.name, it.component!!.className) } != null }
        assertEquals(listOf("Server 1", "Server 2"), MmkvManager.decodeServerList().map { MmkvManager.decodeServerConfig(it)!!.remarks })
    }

    @Test
    fun aFailedRequestShowsRetryAndRetryAsksAgain() {
        // With the server closed before the activity starts, the config request fails.
        server.close()
        Util.server = server.url()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitFor { splash.getBtn_retry().visibility == View.VISIBLE }
        assertNull(next(splash))
        val shown = System.currentTimeMillis()
        Host.waitFor { System.currentTimeMillis() - shown > 1000 }
        assertEquals("خطا در ارتباط با سرور", splash.getLoad_text().text.toString())
        // A fresh server replaces the closed one for the retry and is closed when the block ends.
        // The retry button hides at the click, before any looper run.
        Host.configServer().use {
            splash.getBtn_retry().performClick()
            assertEquals(View.GONE, splash.getBtn_retry().visibility)
            Host.waitFor { next(splash) != null }
        }
    }

    @Test
    fun aNewerVersionOffersTheUpdate() {
        // Raising the served update's versionCode makes the splash show an update dialog before it
        // goes on.
        server.data().getJSONObject("update").put("versionCode", 43)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_now).performClick()
        assertEquals("https://update.example/pelvodor", next(splash).dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterGoesOnWithoutTheUpdate() {
        server.data().getJSONObject("update").put("versionCode", 43)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_later).performClick()
        assertEquals(PoliceActivity::class.java.name, next(splash).component!!.className)
    }
}
