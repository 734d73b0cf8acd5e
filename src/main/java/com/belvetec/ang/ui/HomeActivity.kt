/*
 * Hosts the main screen. On creation it installs the splash screen, starts the ads SDK, inflates
 * the layout and places a fragment built around the shared PelvoDorMainViewModel into the frame.
 * Each resume reloads the view model's servers and subscription state and starts its broadcast
 * listening. Links or shared text from new intents go to every attached fragment. The companion
 * offers static helpers to import configs, stop the VPN service and clear servers.
 */
package com.belvetec.ang.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.MobileAds
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.mmkv.MMKV
import com.belvetec.ang.R
import com.belvetec.ang.databinding.PelvodorHomeBinding
import com.belvetec.ang.util.AngConfigManager
import com.belvetec.ang.util.MmkvManager
import com.belvetec.ang.util.Utils
import com.belvetec.ang.viewmodel.PelvoDorMainViewModel
import com.z3t.pelvodor.BaseFragment

class HomeActivity : BaseActivity() {
    private lateinit var binding: PelvodorHomeBinding
    private lateinit var drawerToggle: ActionBarDrawerToggle
    val hiddifyMainViewModel: PelvoDorMainViewModel by viewModels()
    /**
     * Opened on first access in MMKV multi-process mode, so other processes see the same settings
     * data.
     */
    private val settingsStorage: MMKV? by lazy { MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // The view model gets the activity before the fragment that uses it is created.
        hiddifyMainViewModel.setActivity(this)

        MobileAds.initialize(this@HomeActivity) {}
        binding = PelvodorHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = ""
        setBottomNavigation()

        // Android 13 and later need a runtime grant to post notifications; the result of the
        // request is not acted on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe {
                }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Activate Navigation Drawer Toggle, once one has been set up
        return if (::drawerToggle.isInitialized && drawerToggle.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }


    private fun setBottomNavigation() {
        val fragmentManager = supportFragmentManager
        // Replacing rather than adding removes any fragment already in frameLayout, and the same
        // view model instance is handed to the new one.
        val transaction = fragmentManager.beginTransaction()

        // Adding the fragment


        transaction.replace(R.id.frameLayout, PelvoDorMainActivity(hiddifyMainViewModel)).commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        hiddifyMainViewModel.reloadServerList()
        hiddifyMainViewModel.reloadSubscriptionsState()
        hiddifyMainViewModel.startListenBroadcast()
    }

    /**
     * An ACTION_VIEW intent yields its data URI as text, and an ACTION_SEND of text/plain yields
     * its EXTRA_TEXT. Anything else gives null, such as a send of an image type or a null intent.
     */
    fun getProxyDataFromIntent(intent: Intent?): String? {
        val action = intent?.action
        return when {
            Intent.ACTION_VIEW == action -> {
                intent?.data?.toString()
            }

            Intent.ACTION_SEND == action && "text/plain" == intent?.type -> {
                intent.getStringExtra(Intent.EXTRA_TEXT)
            }

            else -> null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getProxyDataFromIntent(intent)?.let {
            // Empty payloads are dropped; the cast below assumes every attached fragment is a
            // BaseFragment.
            if (it.isNullOrEmpty()) return@let
            for (fragment in supportFragmentManager.fragments) {
                (fragment as BaseFragment).handleDeepLink(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }

    companion object {

        /**
         * Static for Java callers. It appends a batch of configs, and if the count is zero or less
         * it retries once with the Utils.decode output. In that case server must be non-null or
         * the !! throws.
         */
        @JvmStatic
        fun importConfig(server: String?, subid: String = "") {

            val count =
                AngConfigManager.importBatchConfig(server, subid, append = true, fromVpnService = true)

            // Retry with the decoded content when nothing was imported
            if (count <= 0) {

                AngConfigManager.importBatchConfig(

                    Utils.decode(server!!), subid, append = true, fromVpnService = true
                )

            }
        }

        @JvmStatic
        fun StopVpn(context: Context) {

            Utils.stopVService(context)

        }

        @JvmStatic
        fun DeleteConfig() {

            MmkvManager.removeAllServer()

        }
    }
}
