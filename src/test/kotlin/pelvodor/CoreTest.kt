/*
 * Robolectric tests of the core paths: link import, Base64 server lists, sorting by delay, the
 * device-keyed encoding, the HTTP status task, the ad flows and the connection check screen. They
 * go through the real server store and shared settings, and asynchronous results are awaited with
 * Host.waitFor and a condition.
 */
package pelvodor

import android.util.Base64
import com.belvetec.ang.App
import com.belvetec.ang.asyncTask.HttpStatusAsyncTask
import com.belvetec.ang.ui.HomeActivity
import com.belvetec.ang.util.AngConfigManager
import com.belvetec.ang.util.MmkvManager
import com.belvetec.ang.util.Utils
import com.z3t.pelvodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelvodor.Utils.AdsUtility
import pelvodor.Utils.Util

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    /**
     * Reads the stored remarks in list order; !! fails the test if a listed guid has no config.
     */
    private fun remarks() = MmkvManager.decodeServerList().map { MmkvManager.decodeServerConfig(it)!!.remarks }

    @Test
    fun importReadsVlessLinksAndSkipsWhatItCannotRead() {
        // Of the six lines, only the first and last parse: the others are not a link, lack a port,
        // use another scheme or have no user id.
        val text = "vless://a@example.net:443#first%20one\nnot a link\nvless://b@host#no-port\nvmess://c@host:1#other\nvless://@host:2#no-id\nvless://d@h2:8443"
        assertEquals(2, AngConfigManager.importBatchConfig(text, "sub", true, false))
        // The first remark is URL-decoded; the last link has no fragment, so its host is used.
        assertEquals(listOf("first one", "h2"), remarks())
        assertEquals(0, AngConfigManager.importBatchConfig("", "", true, false))
        // With append false the store is cleared first, so only the new server remains.
        assertEquals(1, AngConfigManager.importBatchConfig("vless://e@h3:1#replaced", "", false, false))
        assertEquals(listOf("replaced"), remarks())
    }

    @Test
    fun base64ServerListsAreDecodedBeforeImport() {
        HomeActivity.importConfig(Base64.encodeToString("vless://a@h:1#one\nvless://b@h:2#two".toByteArray(), Base64.NO_WRAP))
        assertEquals(listOf("one", "two"), remarks())
        assertEquals("", Utils.decode("not base64!"))
    }

    @Test
    fun serversSortFastestFirstAndUntestedLast() {
        AngConfigManager.importBatchConfig("vless://a@h:1#untested\nvless://b@h:2#slow\nvless://c@h:3#fast\nvless://d@h:4#failed", "", true, false)
        val (untested, slow, fast, failed) = MmkvManager.decodeServerList()
        MmkvManager.encodeServerTestDelayMillis(slow, 300)
        MmkvManager.encodeServerTestDelayMillis(fast, 20)
        MmkvManager.encodeServerTestDelayMillis(failed, -1)
        MmkvManager.sortByTestResults()
        // sortedBy is stable, so untested and failed servers both read -1, sort as Long.MAX_VALUE
        // and keep their import order.
        assertEquals(listOf(fast, slow, untested, failed), MmkvManager.decodeServerList())
    }

    @Test
    fun theProtocolEncodingOpensOnlyWithTheSameDeviceId() {
        val sealed = App("device-a").crypto("{\"a\":1}", false)
        // A random IV makes two encodings of the same text differ.
        assertNotEquals(sealed, App("device-a").crypto("{\"a\":1}", false))
        assertEquals("{\"a\":1}", App("device-a").crypto(sealed, true))
        // Another id gives another key, so decryption either throws or yields other text, and both
        // cases pass.
        assertTrue(runCatching { App("device-b").crypto(sealed, true) }.getOrNull() != "{\"a\":1}")
    }

    @Test
    fun theStatusTaskReportsTheServersCodeOrMinusOne() {
        val server = Host.configServer()
        // The open server answers 400 here; after close, and with no URL at all, the task reports
        // -1.
        assertEquals(400, HttpStatusAsyncTask().execute(server.url()).get())
        server.close()
        assertEquals(-1, HttpStatusAsyncTask().execute(server.url()).get())
        assertEquals(-1, HttpStatusAsyncTask().execute().get())
    }

    @Test
    fun interstitialFlowsFinishWhetherTheAdLoadsOrNot() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var finished = 0
        Util.setShared(activity, "AdsAC", "unit")
        Util.setShared(activity, "AdsDC", "")
        // waitFor ends only when both callbacks have run, with one unit setting filled and the
        // other empty.
        AdsUtility.loadInterstitialAdShow(activity) { finished++ }
        AdsUtility.loadInterstitialAdShowDisConnect(activity) { finished++ }
        Host.waitFor { finished == 2 }
    }

    @Test
    fun aRewardThatFailsToLoadFallsBackToTheInterstitial() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var rewarded = 0
        Util.setShared(activity, "AdsSpeed", "")
        Util.setShared(activity, "AdsAC", "unit")
        AdsUtility.showRewardAd(activity) { rewarded++ }
        // A dialog is shown while the reward loads and must be gone by the time the callback runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Host.waitFor { rewarded == 1 && !ShadowDialog.getLatestDialog().isShowing }
        Util.setShared(activity, "AdsSpeed", "unit")
        AdsUtility.showRewardAd(activity) { rewarded++ }
        Host.waitFor { rewarded == 2 }
    }

    @Test
    fun theConnectionCheckPingsAfterItsAdAndCloses() {
        Util.setShared(Host.app, "AdsAC", "unit")
        val check = Robolectric.buildActivity(CheckConnectionActivity::class.java).setup().get()
        // The loading text may not be set yet, so either empty text or the checking message
        // passes.
        assertTrue(check.load_text!!.text.isEmpty() || check.load_text!!.text.startsWith("در حال بررسی"))
        Host.waitFor { check.isFinishing }
        // The check started a delay test, which sets the testing text, and opened no other screen.
        assertEquals(check.getString(R.string.connection_test_testing), check.mainViewModel.updateTestResultAction.value)
        assertEquals(null, shadowOf(check).nextStartedActivity)
        // Once closed, its loading text stops turning.
        Thread.sleep(500)
        Host.waitFor { true }
        val shown = check.load_text!!.text.toString()
        Thread.sleep(900)
        Host.waitFor { true }
        // Two samples taken 900 ms apart must match, showing the text stopped changing with the
        // screen.
        assertEquals(shown, check.load_text!!.text.toString())
    }
}
