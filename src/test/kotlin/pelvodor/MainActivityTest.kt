/*
 * Drives MainActivity on the Robolectric host with two imported servers, the first pointing at a
 * loopback socket that the test holds. Each test clicks a view, then Host.waitFor runs the main
 * looper and starts the services the app asked for, until the expected state shows. The VPN
 * service therefore comes up inside the wait, not at the click. A core that is still running is
 * stopped after each test.
 */
package pelvodor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.util.AngConfigManager
import com.belvetec.ang.util.MmkvManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import com.z3t.pelvodor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import pelvodor.Utils.Util
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Port 0 lets the system pick a free port. A listening socket is enough for the first server's
     * ping to succeed, and closing it makes the same ping fail.
     */
    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private lateinit var main: MainActivity

    @Before
    fun open() {
        // The config server is started only for what Host.configServer sets (device id, package
        // signature and Util.server), and is closed at once.
        Host.configServer().close()
        listOf("AdsAC", "AdsDC", "AdsSpeed", "AppId").forEach { Util.setShared(Host.app, it, "unit-$it") }
        // Server 0, "one", points at the socket above; server 1, "two", points at port 1.
        AngConfigManager.importBatchConfig("vless://id-1@127.0.0.1:${proxy.localPort}#one\nvless://id-2@127.0.0.1:1#two", "", true, false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun close() {
        if (V2RayServiceManager.v2rayPoint.isRunning) V2RayServiceManager.serviceControl?.get()?.stopV2Ray()
        proxy.close()
    }

    /** Connects with the VPN consent given before. */
    private fun connect() {
        // A null prepare result means consent was given before, so the click starts the VPN at
        // once.
        ShadowVpnService.setPrepareResult(null)
        main.binding.Connect.performClick()
        Host.waitFor { main.mainViewModel.isRunning.value == true }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next one, or null
     * when none is left.
     */
    private fun started(activity: Activity = main) = shadowOf(activity).nextStartedActivity

    @Test
    fun connectStartsTheVpnThenChecksTheConnectionAndDisconnectAsksFirst() {
        connect()
        assertTrue(V2RayServiceManager.v2rayPoint.isRunning)
        // Peeking waits for the check activity without consuming its intent, which started() then
        // takes.
        Host.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(CheckConnectionActivity::class.java.name, started().component!!.className)
        // A click while connected opens a dialog instead of disconnecting; its disconnect button
        // is clicked only once it is visible.
        main.binding.Connect.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val disconnect = dialog.findViewById<View>(R.id.btn_dscnt)
        Host.waitFor { disconnect.visibility == View.VISIBLE }
        disconnect.performClick()
        Host.waitFor { main.mainViewModel.isRunning.value == false }
        assertFalse(V2RayServiceManager.v2rayPoint.isRunning)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withNoInterfaceFromTheSystemConnectEndsDisconnected() {
        Host.connectWithNoInterface { main.binding.Connect.performClick() }
        assertFalse(V2RayServiceManager.v2rayPoint.isRunning)
        assertEquals(false, main.mainViewModel.isRunning.value)
        assertEquals("قطع", main.binding.tvBanner.text.toString())
    }

    @Test
    fun withoutConsentItAsksForItAndStartsOnceGiven() {
        // A non-null prepare result means consent is still missing. The activity launches this
        // intent, and adDisplayed stays true until the result comes back.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        main.binding.Connect.performClick()
        val consent = started()
        assertEquals("android.net.vpn.CONSENT", consent.action)
        assertTrue(main.adDisplayed)
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null)
        Host.waitFor { main.mainViewModel.isRunning.value == true }
        assertFalse(main.adDisplayed)
    }

    @Test
    fun pickingAServerStoresItWithItsTitle() {
        main.dialogservers()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as ServerAdapter
        // The row is created and bound by hand at position 1 (server "two"), without a layout
        // pass.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("-", row.itemPing.text.toString())
        row.itemView.performClick()
        assertEquals(MmkvManager.decodeServerList()[1], MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER"))
        assertEquals("آمریکا 2", main.binding.selectedServerTitle.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun thePingOfTheCurrentServerIsShownAndStoredForTheList() {
        connect()
        main.mainViewModel.testCurrentServerRealPing()
        Host.waitFor { main.binding.ping.text.endsWith(" ms") }
        assertTrue(MmkvManager.decodeServerTestDelayMillis(MmkvManager.decodeServerList()[0]) >= 0)
    }

    @Test
    fun anUnreachableServerPingsAsAFailure() {
        connect()
        // With the socket closed the ping cannot connect. The failure shows the library's
        // toast_failure text and is stored as -1.
        proxy.close()
        main.mainViewModel.testCurrentServerRealPing()
        Host.waitFor { main.binding.ping.text.toString() == main.getString(com.belvetec.ang.R.string.toast_failure) }
        assertEquals(-1, MmkvManager.decodeServerTestDelayMillis(MmkvManager.decodeServerList()[0]))
    }

    @Test
    fun theSocialSwitchTurnsPerAppProxyOnAndTheAppListOpens() {
        main.binding.switcherSocialMedia.performClick()
        // The switch writes pref_per_app_proxy in the default preferences, which is the key that
        // V2RayVpnServiceTest turns on to make the service allow only the chosen apps.
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).getBoolean("pref_per_app_proxy", false))
        main.binding.btnSelectOnlyApp.performClick()
        assertEquals(PerAppProxyActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun eachDrawerItemOpensItsPlace() {
        Util.setShared(main, "AboutUs", "https://about.example/")
        Util.setShared(main, "Telegram", "https://t.me/x")
        Util.setShared(main, "Support", "123")
        main.binding.menuIV.performClick()
        val drawer = main.findViewById<View>(R.id.custom_nav_drawer)
        // Clicks one drawer item and takes the intent that the click started.
        fun click(id: Int): Intent { drawer.findViewById<View>(id).performClick(); return started() }
        assertEquals("https://about.example/", click(R.id.ABOUTUS).dataString)
        assertEquals(main.getString(R.string.privacy_policy_url), click(R.id.PRIVACYPOLICY).dataString)
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.SHARE).action)
        assertEquals("https://wa.me/123", click(R.id.SUPPORT).dataString)
        assertEquals("https://t.me/x", click(R.id.TELEGRAM).dataString)
        drawer.findViewById<View>(R.id.RATEUS).performClick()
        // Rate us opens a dialog whose btn_now opens the store page with id com.z3t.pelvodor and
        // closes the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_now).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.z3t.pelvodor", started().dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theSpeedRewardLoadsBehindTheLoadingDialogAndRewards() {
        main.binding.lytReward.performClick()
        val loading = main.loadingDialog!!
        assertTrue(loading.isShowing)
        Host.waitFor { !loading.isShowing }
        assertEquals("سرعت اتصال شما تا 30 دقیقه 2 برابر شد", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onStopClosesTheLoadingDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.lytReward.performClick()
        // Nothing runs the looper between the click and the stop, so the loading dialog is still
        // open when the activity stops; onStop leaves loadingDialog null.
        controller.pause().stop()
        assertNull(controller.get().loadingDialog)
    }
}
