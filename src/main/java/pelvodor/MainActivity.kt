package pelvodor

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV
import com.belvetec.ang.viewmodel.MainViewModel
import com.z3t.pelvodor.databinding.ActivityMainBinding
import com.z3t.pelvodor.databinding.DrawerMainBinding
import npdcc0.DtcLoader
import npdcc0.hidden.Hidden0

/**
 * Most behaviour lives in native methods bound when the class loads. The Kotlin side keeps the
 * state and storage that the listener classes read and write.
 */
class MainActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityMainBinding
    private var drawerBinding: DrawerMainBinding? = null
    /**
     * This is true while the system VPN consent screen is up, and it is reset to false just before
     * startV2Ray runs.
     */
    var adDisplayed = false
    /**
     * Opened lazily on first use. Multi-process mode lets the same "MAIN" store be opened from
     * another process of the app.
     */
    internal val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }

    private external fun draverclick()
    private external fun whateApp()
    private external fun confirmDisconnect()
    private external fun openlink(link: String)
    private external fun onRate()
    private external fun setupSwitcher()
    private external fun hideLoadingDialog()
    internal external fun Connect()
    internal external fun DisConnect()

    internal val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    companion object {

        /**
         * Listener bodies live in the companion, so each takes the activity explicitly as its
         * first parameter.
         */
        private external fun onRateLambda19(param0: MainActivity, param1: View?)
        private external fun onRateLambda20(param0: MainActivity, param1: View?)
        private external fun setupSwitcherLambda21(param0: MainActivity, param1: CompoundButton?, param2: Boolean)

        // Registers the native implementations of this class's methods
        init {
            // This must run before any external method is called. A native method that was never
            // registered throws UnsatisfiedLinkError when invoked.
            DtcLoader.registerNativesForClass(0, MainActivity::class.java)
            Hidden0.special_clinit_0_820(MainActivity::class.java)
        }

        private external fun requestVpnPermissionLambda0(param0: MainActivity, param1: ActivityResult?)
        private external fun draverclickLambda10(param0: MainActivity, param1: View?)
        private external fun onCreateLambda1(param0: MainActivity, param1: View?)
        private external fun onCreateLambda2(param0: MainActivity, param1: View?)
        private external fun onCreateLambda4(param0: MainActivity, param1: View?)
        private external fun onCreateLambda4Lambda3(param0: MainActivity)
        private external fun onCreateLambda5(param0: MainActivity, param1: View?)
        private external fun confirmDisconnectLambda7(param0: MainActivity, param1: View?)
        private external fun confirmDisconnectLambda8(param0: MainActivity, param1: View?)
        private external fun confirmDisconnectLambda9(param0: MainActivity)
        private external fun startV2RayLambda17(param0: MainActivity)
        private external fun startV2RayLambda18(param0: MainActivity)

        private external fun onCreateLambda6(param0: MainActivity, param1: View?)
        private external fun draverclickLambda11(param0: MainActivity, param1: View?)
        private external fun draverclickLambda12(param0: MainActivity, param1: View?)
        private external fun draverclickLambda13(param0: MainActivity, param1: View?)
        private external fun draverclickLambda14(param0: MainActivity, param1: View?)
        private external fun draverclickLambda15(param0: MainActivity, param1: View?)
    }

    external override fun onCreate(savedInstanceState: Bundle?)
    external fun dialogservers()

    external override fun onStop()

    /**
     * This has to be registered as a property initializer, because launchers must be created
     * before the activity reaches STARTED. The consent result goes to native code.
     */
    internal val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { requestVpnPermissionLambda0(this, it) }
    val mainViewModel: MainViewModel by viewModels()
    var Dis_disconnect: Button? = null
    var dialog_home_Activity: Dialog? = null
    var progressBar: ProgressBar? = null
    /**
     * AdmobRewardLoadCallback dismisses this once a rewarded ad is shown. It is null when no
     * dialog is open.
     */
    internal var loadingDialog: AlertDialog? = null

    var isInitialized = false

    private external fun showRewardDialog()
    external fun ChekPing(content: String)

    external fun Loger(log: String)

    external fun shareData()

    external fun startV2Ray()

    public external fun Admob_Reward()

    /**
     * This is lazy because the activity cannot serve as a Context until it is attached.
     */
    private val defaultSharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }
}
