/*
 * Drives the main VPN screen. It inflates the layout and drawer, wires each button to a companion
 * handler that takes the activity as its first argument, and mirrors MainViewModel's running flag
 * and ping text into the UI through ObserverAdapter-wrapped listeners. Connecting passes through
 * VpnService consent, either directly or via the requestVpnPermission launcher, and then
 * startV2Ray, which needs a selected server guid in mainStorage. Disconnecting and the speed
 * reward go through dialogs tied to interstitial and rewarded ads. Dialogs, the disconnect button
 * and the progress bar live in fields so that handlers running later can reach them.
 */
package pelvodor

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.util.MmkvManager
import com.belvetec.ang.util.Utils
import com.belvetec.ang.viewmodel.MainViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.z3t.pelvodor.R
import com.z3t.pelvodor.databinding.ActivityMainBinding
import com.z3t.pelvodor.databinding.DialogServerListBinding
import com.z3t.pelvodor.databinding.DialogUpdateBinding
import com.z3t.pelvodor.databinding.DisconnectDialogBinding
import com.z3t.pelvodor.databinding.DrawerMainBinding
import com.z3t.pelvodor.databinding.LoadingDialogBinding
import npdcc0.DtcLoader
import npdcc0.hidden.Hidden0
import pelvodor.Utils.AdsUtility
import pelvodor.Utils.Util

/**
 * The main screen. It keeps the state and storage that the listener classes read and write.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; any access before that throws because the property is lateinit.
     */
    internal lateinit var binding: ActivityMainBinding
    /**
     * Stays null until onCreate binds it; draverclick returns without wiring anything if it is
     * still null.
     */
    private var drawerBinding: DrawerMainBinding? = null
    /**
     * Set true just before the VPN consent screen is launched, and back to false on its result or
     * right before a delayed start.
     */
    var adDisplayed = false
    /**
     * Multi-process MMKV store that holds SELECTED_SERVER, the chosen server's guid;
     * ServerPickListener writes it, while onCreate and startV2Ray read it.
     */
    internal val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }

    private fun draverclick() {
        val drawer = drawerBinding ?: return
        drawer.ABOUTUS.setOnClickListener { onAboutUsClick(this, it) }
        drawer.PRIVACYPOLICY.setOnClickListener { onPrivacyPolicyClick(this, it) }
        drawer.RATEUS.setOnClickListener { onRateUsClick(this, it) }
        drawer.SHARE.setOnClickListener { onShareClick(this, it) }
        drawer.SUPPORT.setOnClickListener { onSupportClick(this, it) }
        drawer.TELEGRAM.setOnClickListener { onTelegramClick(this, it) }
    }
    /** Support chat on WhatsApp, with the number the config server names. */
    private fun whateApp() {
        // A missing Support value leaves only the bare prefix, which openlink still tries to open.
        openlink("https://wa.me/" + (Util.getShared(this, "Support") ?: ""))
    }
    /** The disconnect dialog; its button shows once the disconnect ad flow is done. */
    private fun confirmDisconnect() {
        val dialog = Dialog(this)
        val dialogBinding = DisconnectDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        // This overwrites the shared dialog field, so the disconnect and cancel handlers dismiss
        // this dialog and not an older one.
        dialog_home_Activity = dialog
        Dis_disconnect = dialogBinding.btnDscnt
        progressBar = dialogBinding.progressBar
        // The disconnect button stays hidden behind the progress bar; the dialog is not
        // cancelable, so cancel is the only way out until the ad flow finishes.
        dialogBinding.btnDscnt.visibility = View.GONE
        dialogBinding.progressBar.visibility = View.VISIBLE
        dialogBinding.btnDscnt.setOnClickListener { onDisconnectClick(this, it) }
        dialogBinding.btnCncl.setOnClickListener { onCancelDisconnectClick(this, it) }
        dialog.show()
        // When the interstitial flow ends, onDisconnectAdFinished swaps the progress bar for the
        // disconnect button through the fields set above.
        AdsUtility.loadInterstitialAdShowDisConnect(this) { onDisconnectAdFinished(this) }
    }
    private fun openlink(link: String) {
        try {
            // A link with no handling app only reaches the log; the user sees nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Loger(e.toString())
        }
    }
    /** Asks for a rating: now opens the store page, later closes. */
    private fun onRate() {
        val dialog = Dialog(this)
        val dialogBinding = DialogUpdateBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.textView14.text = "امتیاز به برنامه"
        dialogBinding.textView16.text = "اگر از برنامه راضی هستید به ما امتیاز دهید"
        dialogBinding.btnNow.setOnClickListener { onRateNowClick(this, it) }
        dialogBinding.btnLater.setOnClickListener { onRateLaterClick(this, it) }
        // Stored in the same field the disconnect dialog uses, so the rate handlers dismiss
        // whichever of the two opened last.
        dialog_home_Activity = dialog
        dialog.show()
    }
    /** The "only social networks" switch turns per-app proxy on; the chosen apps are picked apart. */
    private fun setupSwitcher() {
        // Starts from the default SharedPreferences key pref_per_app_proxy, false when absent; the
        // change listener writes back to the same key.
        binding.switcherSocialMedia.isChecked = defaultSharedPreferences.getBoolean("pref_per_app_proxy", false)
        binding.switcherSocialMedia.setOnCheckedChangeListener { button, checked -> onSocialMediaSwitch(this, button, checked) }
        binding.btnSelectOnlyApp.setOnClickListener { startActivity(Intent(this, PerAppProxyActivity::class.java)) }
    }
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field after dismissal keeps later onStop calls from touching a stale
        // dialog.
        loadingDialog = null
    }
    /**
     * Called by RunningStateListener whenever the view model reports running; DisConnect is the
     * matching path for false.
     */
    internal fun Connect() {
        binding.lottieAnimationView.setAnimation(R.raw.on)
        binding.lottieAnimationView.playAnimation()
        binding.tvBanner.text = "متصل"
    }
    internal fun DisConnect() {
        binding.lottieAnimationView.setAnimation(R.raw.off)
        binding.lottieAnimationView.playAnimation()
        binding.tvBanner.text = "قطع"
        // The ping label is cleared so that a stale delay does not stay shown after disconnect.
        binding.ping.text = ""
    }

    /**
     * The SETTING store; ServerPickListener reads pref_mode from it to choose between the
     * VPN-consent path and a direct start.
     */
    internal val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    companion object {

        private fun onRateNowClick(activity: MainActivity, view: View?) {
            activity.dialog_home_Activity?.dismiss()
            // The store link is built from this app's own package name, so it needs no configured
            // value.
            activity.openlink("https://play.google.com/store/apps/details?id=" + activity.packageName)
        }
        private fun onRateLaterClick(activity: MainActivity, view: View?) {
            activity.dialog_home_Activity?.dismiss()
        }
        private fun onSocialMediaSwitch(activity: MainActivity, button: CompoundButton?, checked: Boolean) {
            // apply() stores the flag asynchronously; the switch's visible state already matches
            // it.
            activity.defaultSharedPreferences.edit().putBoolean("pref_per_app_proxy", checked).apply()
        }

        // The protector's registration; its runtime (stubs/npdcc0) has nothing to bind.
        init {
            DtcLoader.registerNativesForClass(0, MainActivity::class.java)
            Hidden0.special_clinit_0_820(MainActivity::class.java)
        }

        private fun onVpnPermissionResult(activity: MainActivity, result: ActivityResult?) {
            // Reset whatever the outcome; only RESULT_OK goes on to start, so a declined consent
            // just leaves the screen idle.
            activity.adDisplayed = false
            if (result?.resultCode == RESULT_OK) {
                activity.startV2Ray()
            }
        }
        private fun onAboutUsClick(activity: MainActivity, view: View?) {
            // A missing AboutUs value becomes an empty link, which openlink tries to open and logs
            // on failure.
            activity.openlink(Util.getShared(activity, "AboutUs") ?: "")
        }
        /** The connect button: disconnect when running, else connect after the VPN consent. */
        private fun onConnectClick(activity: MainActivity, view: View?) {
            // Only a true value counts as running; a null or false value falls through to the
            // connect path.
            if (activity.mainViewModel.isRunning.value == true) {
                activity.confirmDisconnect()
                return
            }
            // prepare returns null when consent is already granted, so the service can start at
            // once; otherwise the returned intent must be shown first.
            val intent = VpnService.prepare(activity)
            if (intent == null) {
                activity.startV2Ray()
            } else {
                activity.adDisplayed = true
                activity.requestVpnPermission.launch(intent)
            }
        }
        private fun onChangeLocationClick(activity: MainActivity, view: View?) {
            activity.dialogservers()
        }
        /** The speed reward; the button waits a second before it takes another tap. */
        private fun onRewardClick(activity: MainActivity, view: View?) {
            // The tile is disabled for 1000 ms while the reward dialog opens, so a quick second
            // tap cannot start a second dialog and load.
            activity.binding.lytReward.isEnabled = false
            activity.showRewardDialog()
            activity.binding.lytReward.postDelayed({ enableReward(activity) }, 1000)
        }
        private fun enableReward(activity: MainActivity) {
            activity.binding.lytReward.isEnabled = true
        }
        private fun onMenuClick(activity: MainActivity, view: View?) {
            activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        private fun onDisconnectClick(activity: MainActivity, view: View?) {
            activity.dialog_home_Activity?.dismiss()
            // The dialog is dismissed before the stop; RunningStateListener then switches the
            // visuals once isRunning reports false.
            Utils.stopVService(activity)
        }
        private fun onCancelDisconnectClick(activity: MainActivity, view: View?) {
            activity.dialog_home_Activity?.dismiss()
        }
        private fun onDisconnectAdFinished(activity: MainActivity) {
            // Both views come from confirmDisconnect's fields and are null-safe, so a late ad
            // callback after the fields were replaced does nothing harmful.
            activity.progressBar?.visibility = View.GONE
            activity.Dis_disconnect?.visibility = View.VISIBLE
        }
        private fun openConnectionCheck(activity: MainActivity) {
            activity.startActivity(Intent(activity, CheckConnectionActivity::class.java))
        }
        private fun enableConnect(activity: MainActivity) {
            activity.binding.Connect.isEnabled = true
        }

        private fun onCloseMenuClick(activity: MainActivity, view: View?) {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        private fun onPrivacyPolicyClick(activity: MainActivity, view: View?) {
            activity.openlink(activity.getString(R.string.privacy_policy_url))
        }
        private fun onRateUsClick(activity: MainActivity, view: View?) {
            activity.onRate()
        }
        private fun onShareClick(activity: MainActivity, view: View?) {
            activity.shareData()
        }
        private fun onSupportClick(activity: MainActivity, view: View?) {
            activity.whateApp()
        }
        private fun onTelegramClick(activity: MainActivity, view: View?) {
            activity.openlink(Util.getShared(activity, "Telegram") ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The drawer is an included layout, so its binding is made from the view found by
        // custom_nav_drawer inside the main root.
        drawerBinding = DrawerMainBinding.bind(binding.root.findViewById(R.id.custom_nav_drawer))
        AdsUtility.initAdmob(this)
        // Set right after ad initialisation, so it is true for the rest of the activity's life.
        isInitialized = true
        // Both observers use this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        mainViewModel.isRunning.observe(this, ObserverAdapter(RunningStateListener(this)))
        mainViewModel.updateTestResultAction.observe(this, ObserverAdapter(PingContentListener(this)))
        mainViewModel.startListenBroadcast()
        // The list is reloaded before serversCache is searched below, so the lookup sees current
        // servers.
        mainViewModel.reloadServerList()
        // indexOfFirst returns -1 when no guid matches or nothing is stored; the title then keeps
        // its layout default. A match at position 2 shows the label with 3.
        val selected = mainViewModel.serversCache.indexOfFirst { it.guid == mainStorage.decodeString("SELECTED_SERVER") }
        if (selected >= 0) binding.selectedServerTitle.text = "آمریکا ${selected + 1}"
        binding.Connect.setOnClickListener { onConnectClick(this, it) }
        binding.btnChangeLocation.setOnClickListener { onChangeLocationClick(this, it) }
        binding.lytReward.setOnClickListener { onRewardClick(this, it) }
        binding.menuIV.setOnClickListener { onMenuClick(this, it) }
        binding.crossBtn.setOnClickListener { onCloseMenuClick(this, it) }
        binding.rateApp.setOnClickListener { onRate() }
        setupSwitcher()
        draverclick()
    }
    /** The server sheet: each server with its last ping; a pick selects it. */
    fun dialogservers() {
        // Reloading first keeps the sheet's rows, and the indexes ServerPickListener receives, in
        // step with serversCache.
        mainViewModel.reloadServerList()
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val dialogBinding = DialogServerListBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val pings = mainViewModel.serversCache.map { server ->
            MmkvManager.decodeServerTestDelayMillis(server.guid).let { if (it >= 0) "$it ms" else "-" }
        }
        dialogBinding.recyclerView.adapter = ServerAdapter(pings, ServerPickListener(this, dialog))
        dialog.show()
    }

    override fun onStop() {
        // The loading dialog goes away whenever the screen leaves view, even while a reward ad is
        // still loading.
        hideLoadingDialog()
        super.onStop()
    }

    /**
     * This has to be registered as a property initializer, because launchers must be created
     * before the activity reaches STARTED. The consent result goes to onVpnPermissionResult.
     */
    internal val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { onVpnPermissionResult(this, it) }
    /**
     * Scoped to this activity, so it outlives configuration changes; ServerPickListener reads its
     * serversCache and isRunning too.
     */
    val mainViewModel: MainViewModel by viewModels()
    var Dis_disconnect: Button? = null
    var dialog_home_Activity: Dialog? = null
    var progressBar: ProgressBar? = null
    /**
     * Opened by showRewardDialog and closed either by AdmobRewardLoadCallback when the ad shows or
     * by onStop.
     */
    internal var loadingDialog: AlertDialog? = null

    var isInitialized = false

    private fun showRewardDialog() {
        // Not cancelable, so the user waits until an ad loads or the activity stops.
        loadingDialog = AlertDialog.Builder(this).setView(LoadingDialogBinding.inflate(layoutInflater).root).setCancelable(false).show()
        Admob_Reward()
    }
    fun ChekPing(content: String) {
        binding.ping.text = content
    }

    fun Loger(log: String) {
        Log.d("MainActivity", log)
    }

    fun shareData() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    fun startV2Ray() {
        // A null or empty guid means no server was picked; the user gets a toast and nothing
        // starts.
        if (mainStorage.decodeString("SELECTED_SERVER").isNullOrEmpty()) {
            Toast.makeText(this, "ابتدا یک سرور انتخاب کنید", Toast.LENGTH_SHORT).show()
            return
        }
        // Disabled for 1000 ms on the main looper; the connection check screen opens at 500 ms,
        // while the button is still off.
        binding.Connect.isEnabled = false
        V2RayServiceManager.startV2Ray(this)
        // The connection check follows once the service has had a moment to come up.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ openConnectionCheck(this) }, 500)
        handler.postDelayed({ enableConnect(this) }, 1000)
    }

    public fun Admob_Reward() {
        // The ad unit id comes from the shared AdsSpeed value, an empty id when missing. Each call
        // makes a new callback bound to this activity.
        RewardedAd.load(this, Util.getShared(this, "AdsSpeed") ?: "", AdRequest.Builder().build(), AdmobRewardLoadCallback(this))
    }

    /**
     * Lazy, so it is first built when setupSwitcher reads the switch state in onCreate.
     */
    private val defaultSharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }
}
