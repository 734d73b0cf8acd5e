/*
 * Runs the connect screen of a V2Ray-based VPN client as a fragment. A tap on ToastConnect does
 * one of three things: it opens a purchase sheet when the shared "premium" flag is off, it starts
 * V2Ray (asking for VPN permission first when pref_mode is VPN), or it opens a disconnect
 * confirmation. The view model's isRunning LiveData then drives the screen: when true, it shows
 * ads, sets the "connected" look and asks once for a Play review; when false, it sets the "ready"
 * look. The state field written by updateCircleState is read back by the tap handler.
 * Disconnecting first loads an interstitial ad, and either outcome of that load reveals the
 * dialog's disconnect button, which is the only place this fragment stops the service.
 */
package com.belvetec.ang.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.tencent.mmkv.MMKV
import com.belvetec.ang.AdsActivity
import com.belvetec.ang.R
import com.belvetec.ang.asyncTask.Request
import com.belvetec.ang.databinding.ActivityPelvodorMainBinding
import com.belvetec.ang.extension.click
import com.belvetec.ang.extension.getColorEx
import com.belvetec.ang.extension.toPersianDigit
import com.belvetec.ang.extension.toast
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.util.PelvoDorUtils
import com.belvetec.ang.util.MmkvManager
import com.belvetec.ang.util.Utils
import com.belvetec.ang.viewmodel.PelvoDorMainViewModel
import com.z3t.pelvodor.BaseFragment

import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * The view model comes in through the constructor, and every observer and call in this fragment
 * uses that same instance.
 */
class PelvoDorMainActivity(val pelvodorMainViewModel: PelvoDorMainViewModel) : BaseFragment() {

    private lateinit var binding: ActivityPelvodorMainBinding
    /**
     * This and progressBar point at views inside the disconnect dialog. They stay null until
     * confirmDisconnect first runs, which is why every use is a safe call.
     */
    var Dis_disconnect: AppCompatButton? = null
    /**
     * Built on the first confirmDisconnect and reused by every later one, so its views and window
     * setup persist across confirmations.
     */
    var dialog_home_Activity: Dialog? = null
    var progressBar: ProgressBar? = null
    /**
     * Holds the last value given to updateCircleState. When isRunning is not true but this is
     * "loading", the tap handler goes to confirmDisconnect instead of starting a second
     * connection.
     */
    private var state: String = ""

    /**
     * Both stores open in MMKV multi-process mode, so other processes that open the same ID read
     * the same values.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    private val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the fragment starts. A denied or cancelled consent does nothing, and the circle keeps its
     * current state.
     */
    private val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            startV2Ray()
        }
    }

    /**
     * Read once when the fragment is constructed. startV2Ray writes it back through
     * PelvoDorUtils.setMode, except when it equals 3.
     */
    private var connect_mode = PelvoDorUtils.getMode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ActivityPelvodorMainBinding.inflate(inflater)

        // The observers must be attached before the view is returned. The LiveData then delivers
        // its current isRunning value and sets the initial circle state.
        setupViewModel()
        init()
        // Clearing this flag on every view creation makes the next isRunning=true open AdsActivity
        // instead of the custom ads.
        Utils.setSharedBol(requireActivity(), "ads", false)

        return binding.root
    }

    /**
     * Fills the inline custom ad card from the AdsCustom_* shared values. AdsCustom_status alone
     * decides whether the card is shown. Any failure to open the button's URL, such as no app to
     * handle it, is swallowed.
     */
    private fun adscustom() {
        val AdsCustom_title: String = Utils.getShared(requireActivity(), "AdsCustom_title")
        val AdsCustom_des: String = Utils.getShared(requireActivity(), "AdsCustom_des")
        val AdsCustom_url: String = Utils.getShared(requireActivity(), "AdsCustom_url")
        val AdsCustom_btn: String = Utils.getShared(requireActivity(), "AdsCustom_btn")
        val AdsCustom_img: String = Utils.getShared(requireActivity(), "AdsCustom_img")
        val AdsCustom_status: Boolean = Utils.getSharedBol(requireActivity(), "AdsCustom_status")

        binding.adHeadline.text = AdsCustom_title
        binding.adInstall.text = AdsCustom_btn
        binding.adBody.text = AdsCustom_des
        Glide.with(this).load(AdsCustom_img).into(binding.adAppIcon)
        binding.adInstall.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AdsCustom_url))
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        if (AdsCustom_status) {
            binding.adsCustom.visibility = View.VISIBLE
        } else {
            binding.adsCustom.visibility = View.GONE
        }
    }

    /**
     * Asks for an in-app review at most once per install of the SETTING store. The key is written
     * before the request, so a failed or unshown flow is never retried. Only the key's presence is
     * checked, not the stored time.
     */
    private fun showGooglePlayReview() {
        if (settingsStorage?.containsKey("pref_review_time") == true) {
            return
        }
        settingsStorage?.encode("pref_review_time", System.currentTimeMillis())

        val manager = ReviewManagerFactory.create(requireActivity())
        val request = manager.requestReviewFlow()
        // On an unsuccessful request nothing happens, and the review is still counted as asked.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            }
        }
    }

    /**
     * Reports an event as a JSON object holding "date" (current epoch millis) and "action". For
     * example, startV2Ray sends action "Connect". Nothing is sent when no network is available,
     * and the empty callback ignores the reply.
     */
    private fun server(action: String) {
        val objectData = JSONObject()
        try {
            objectData.put("date", Calendar.getInstance().getTime().getTime())
            objectData.put("action", action)
        } catch (e: Exception) {
        }
        if (pelvodor.Utils.Util.isNetworkAvailable(requireActivity())) {
            Request(requireActivity(), {}, objectData, pelvodor.Utils.Util.server).execute()
        }
    }

    private fun init() {
        binding.ToastConnect.click {
            // A non-premium user only ever gets the purchase sheet. Connection and disconnection
            // are both skipped.
            if (!Utils.getSharedBol(requireActivity(), "premium")) {
                dialogbuy()
                return@click
            }
            if ((pelvodorMainViewModel.isRunning.value != true) && (state != "loading")) {
                // A missing pref_mode counts as "VPN". Any other value starts V2Ray directly
                // without VPN consent.
                val mode = settingsStorage?.decodeString("pref_mode") ?: "VPN"
                if (mode == "VPN") {
                    // VpnService.prepare returns null when consent is already granted. Otherwise
                    // it returns the system consent intent, whose result reaches
                    // requestVpnPermission.
                    val intent = VpnService.prepare(requireActivity())
                    if (intent == null) {
                        startV2Ray()
                    } else {
                        requestVpnPermission.launch(intent)
                    }
                } else {
                    startV2Ray()
                }
            } else {
                confirmDisconnect()
            }
        }
    }

    /**
     * The interstitial load starts before the dialog opens. The spinner shows and the disconnect
     * button hides until an ad callback calls Disconnect, so the user cannot disconnect before the
     * ad outcome is known.
     */
    private fun confirmDisconnect() {
        ads()
        // These act on the views found on the previous call. On the very first call both fields
        // are null and the safe calls skip them.
        progressBar?.visibility = View.VISIBLE
        Dis_disconnect?.visibility = View.GONE
        if (dialog_home_Activity == null) {
            dialog_home_Activity = Dialog(requireActivity())
            dialog_home_Activity!!.setContentView(R.layout.disconnect_dialog)
            val window = dialog_home_Activity!!.window
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Found again on every call. Because the dialog is reused, these are the same views, and
        // their click listeners are replaced each time.
        Dis_disconnect = dialog_home_Activity!!.findViewById(R.id.btn_dscnt)
        progressBar = dialog_home_Activity!!.findViewById(R.id.progressBar)
        val cancel_button: AppCompatButton = dialog_home_Activity!!.findViewById(R.id.btn_cncl)
        Dis_disconnect?.setOnClickListener(View.OnClickListener {
            dialog_home_Activity!!.dismiss()
            Utils.stopVService(requireActivity())
            // Resetting the flag makes the next connection go through AdsActivity rather than the
            // custom ads.
            Utils.setSharedBol(requireActivity(), "ads", false)
        })
        cancel_button.setOnClickListener(View.OnClickListener {
            dialog_home_Activity!!.dismiss()
        })
        val window = dialog_home_Activity!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, back presses and outside taps do nothing. Only the two buttons
        // close the dialog.
        dialog_home_Activity!!.setCancelable(false)
        dialog_home_Activity!!.show()
    }

    /**
     * Builds a fresh full-screen custom ad dialog on every call but shows it only when
     * AdsCustom_status is true. It is called both on connect (when the "ads" flag is set) and from
     * Disconnect.
     */
    private fun myAds() {
        val AdsCustom_title: String = Utils.getShared(requireActivity(), "AdsCustom_title")
        val AdsCustom_des: String = Utils.getShared(requireActivity(), "AdsCustom_des")
        val AdsCustom_url: String = Utils.getShared(requireActivity(), "AdsCustom_url")
        val AdsCustom_btn: String = Utils.getShared(requireActivity(), "AdsCustom_btn")
        val AdsCustom_img: String = Utils.getShared(requireActivity(), "AdsCustom_img")
        val AdsCustom_imgdes: String = Utils.getShared(requireActivity(), "AdsCustom_imgdes")
        val AdsCustom_status: Boolean = Utils.getSharedBol(requireActivity(), "AdsCustom_status")

        val ads = Dialog(requireActivity())
        ads.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ads.setContentView(R.layout.ad_unified_medium)
        ads.setCancelable(false)

        val title: TextView = ads.findViewById(R.id.txttitle)
        val des: TextView = ads.findViewById(R.id.textdes)
        val btninstall: TextView = ads.findViewById(R.id.btninstall)
        val close: ImageView = ads.findViewById(R.id.btn_exit)
        val imgicon: ImageView = ads.findViewById(R.id.ad_app_icon)
        val imgdes: ImageView = ads.findViewById(R.id.imgdes)
        Glide.with(this).load(AdsCustom_img).into(imgicon)
        Glide.with(this).load(AdsCustom_imgdes).into(imgdes)
        title.text = AdsCustom_title
        des.text = AdsCustom_des
        btninstall.text = AdsCustom_btn
        // The close button only dismisses. Since cancel is off, this and the install button are
        // the only ways out.
        close.setOnClickListener {
            try {
                ads.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        btninstall.setOnClickListener {
            ads.dismiss()
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AdsCustom_url))
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        ads.setCancelable(false)
        ads.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (AdsCustom_status) {
            ads.show()
        }
        // The width is applied after show() and takes effect on the showing window. When the
        // dialog was not shown it has no visible effect.
        ads.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupViewModel() {
        // Both observers use the fragment view as lifecycle owner, so they end with the view that
        // they update and a new view does not add a second pair.
        pelvodorMainViewModel.updateTestResultAction.observe(viewLifecycleOwner) { setTestState(it) }
        // Each isRunning change ends by calling hideCircle, whichever branch runs.
        pelvodorMainViewModel.isRunning.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning) {
                // A false "ads" flag sends the user to AdsActivity. A true flag shows the inline
                // card and the custom ad dialog instead.
                if (!Utils.getSharedBol(requireActivity(), "ads")) {
                    val intent = Intent(context, AdsActivity::class.java)
                    startActivity(intent)
                } else {
                    adscustom()
                    myAds()
                }
                updateCircleState("connected")
                showGooglePlayReview()
                // The ping result comes back through updateTestResultAction into setTestState.
                pelvodorMainViewModel.testCurrentServerRealPing()
            } else {
                // The inline ad container is hidden on every stop, and the subscriptions check
                // runs after the circle returns to "ready".
                binding.ads.visibility = View.GONE
                updateCircleState("ready")
                pelvodorMainViewModel.subscriptionsAddedCheck()
            }
            hideCircle()
        }
    }

    /**
     * Loads one interstitial using the unit id stored under "interstitial". Load success and load
     * failure both call Disconnect, so the disconnect button appears either way. A loaded ad is
     * shown right after Disconnect updates the dialog.
     */
    private fun ads() {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = Objects.requireNonNull(Utils.getShared(requireActivity(), "interstitial"))
        if (adUnitId != null) {
            InterstitialAd.load(
                requireActivity(),
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Disconnect()
                        interstitialAd.show(requireActivity())
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Disconnect()
                    }
                })
        }
    }

    /**
     * Swaps the dialog's spinner for the disconnect button, hides the inline card, and offers the
     * custom ad dialog.
     */
    private fun Disconnect() {
        progressBar?.visibility = View.GONE
        Dis_disconnect?.visibility = View.VISIBLE
        binding.adsCustom.visibility = View.GONE
        myAds()
    }

    /**
     * Fills a bottom sheet with up to four plans from the JSON array in "ListBuy". Entry i goes to
     * slot i+1, and entries past the fourth are ignored. Each entry needs "title", "price",
     * "offer" and "url". A missing key throws inside that entry's try, so the slot keeps whatever
     * was set before the failing getString.
     */
    private fun dialogbuy() {
        var Buy: JSONArray? = null
        try {
            val buy = Utils.getShared(requireActivity(), "ListBuy")
            Buy = JSONArray(buy)
        } catch (e: JSONException) {
        }
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.dialog_buy)
        bottomSheetDialog.setCancelable(true)
        val auth: TextView? = bottomSheetDialog.findViewById(R.id.auth)
        val planDay1: TextView? = bottomSheetDialog.findViewById(R.id.plan_day_1)
        val planDay2: TextView? = bottomSheetDialog.findViewById(R.id.plan_day_2)
        val planDay3: TextView? = bottomSheetDialog.findViewById(R.id.plan_day_3)
        val planDay4: TextView? = bottomSheetDialog.findViewById(R.id.plan_day_4)
        val planPrice1: TextView? = bottomSheetDialog.findViewById(R.id.plan_price_1)
        val planPrice2: TextView? = bottomSheetDialog.findViewById(R.id.plan_price_2)
        val planPrice3: TextView? = bottomSheetDialog.findViewById(R.id.plan_price_3)
        val planPrice4: TextView? = bottomSheetDialog.findViewById(R.id.plan_price_4)
        val planOffer1: TextView? = bottomSheetDialog.findViewById(R.id.plan_offer_1)
        val planOffer2: TextView? = bottomSheetDialog.findViewById(R.id.plan_offer_2)
        val planOffer3: TextView? = bottomSheetDialog.findViewById(R.id.plan_offer_3)
        val planOffer4: TextView? = bottomSheetDialog.findViewById(R.id.plan_offer_4)
        val linearLayoutPlan1: LinearLayout? = bottomSheetDialog.findViewById(R.id.linearLayout_plan_1)
        val linearLayoutPlan2: LinearLayout? = bottomSheetDialog.findViewById(R.id.linearLayout_plan_2)
        val linearLayoutPlan3: LinearLayout? = bottomSheetDialog.findViewById(R.id.linearLayout_plan_3)
        val linearLayoutPlan4: LinearLayout? = bottomSheetDialog.findViewById(R.id.linearLayout_plan_4)
        val authStr = Utils.getShared(requireActivity(), "AUTH")
        // Slots that have no matching array entry keep the text and click behaviour from the
        // dialog_buy layout.
        for (i in 0 until Buy!!.length()) {
            try {
                val c = Buy.getJSONObject(i)
                when (i) {
                    0 -> {
                        planDay1!!.text = c.getString("title")
                        planPrice1!!.text = c.getString("price")
                        // Wrapping in <del> makes Html.fromHtml render the old price struck
                        // through. For example, offer "150" becomes "<del>150</del>" and shows as
                        // a crossed-out 150 next to the current price.
                        val offer = "<del>" + c.getString("offer") + "</del>"
                        // The two-argument fromHtml exists from API 24 (N). Older devices use the
                        // one-argument form, which renders the same tag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            planOffer1!!.text = Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            planOffer1!!.text = Html.fromHtml(offer)
                        }
                        val url1 = c.getString("url")
                        // Each slot captures its own url value, so a tap opens that plan's link
                        // and then closes the sheet.
                        linearLayoutPlan1!!.setOnClickListener {
                            openurl(url1)
                            bottomSheetDialog.dismiss()
                        }
                    }
                    1 -> {
                        planDay2!!.text = c.getString("title")
                        planPrice2!!.text = c.getString("price")
                        val offer = "<del>" + c.getString("offer") + "</del>"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            planOffer2!!.text = Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            planOffer2!!.text = Html.fromHtml(offer)
                        }
                        val url2 = c.getString("url")
                        linearLayoutPlan2!!.setOnClickListener {
                            openurl(url2)
                            bottomSheetDialog.dismiss()
                        }
                    }
                    2 -> {
                        planDay3!!.text = c.getString("title")
                        planPrice3!!.text = c.getString("price")
                        val offer = "<del>" + c.getString("offer") + "</del>"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            planOffer3!!.text = Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            planOffer3!!.text = Html.fromHtml(offer)
                        }
                        val url3 = c.getString("url")
                        linearLayoutPlan3!!.setOnClickListener {
                            openurl(url3)
                            bottomSheetDialog.dismiss()
                        }
                    }
                    3 -> {
                        planDay4!!.text = c.getString("title")
                        planPrice4!!.text = c.getString("price")
                        val offer = "<del>" + c.getString("offer") + "</del>"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            planOffer4!!.text = Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            planOffer4!!.text = Html.fromHtml(offer)
                        }
                        val url4 = c.getString("url")
                        linearLayoutPlan4!!.setOnClickListener {
                            openurl(url4)
                            bottomSheetDialog.dismiss()
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Shows the stored "AUTH" string. Tapping it shares the same string as plain text through
        // a chooser.
        auth!!.text = authStr
        bottomSheetDialog.show()
        auth.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, authStr)
            startActivity(Intent.createChooser(shareIntent, "اشتراک گزاری با : "))
        }
    }

    /**
     * Opens a link in whatever app handles ACTION_VIEW. If no app can take it, the tap silently
     * does nothing.
     */
    private fun openurl(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Needs a non-empty SELECTED_SERVER in the MAIN store. Without one it only shows a toast and
     * leaves the circle state unchanged. The "connected" look is not set here; it comes later from
     * the isRunning observer.
     */
    private fun startV2Ray() {
        if (mainStorage?.decodeString("SELECTED_SERVER").isNullOrEmpty()) {
            toast(context, R.string.no_server_selected)
            return
        }
        updateCircleState("loading")
        val fastSub = pelvodorMainViewModel.currentSubscription()
        // Servers are sorted by their test results before the service is started.
        MmkvManager.sortByTestResults()
        // The stored mode is written back only when a current subscription exists and connect_mode
        // is not 3.
        if (fastSub != null && connect_mode != 3) {
            PelvoDorUtils.setMode(connect_mode)
        }
        V2RayServiceManager.startV2Ray(requireActivity())
        // The "Connect" event is reported after the service start call, regardless of whether the
        // connection later succeeds.
        server("Connect")
        hideCircle()
    }

    private fun setTestState(content: String?) {
        // A null result is ignored.
        if (content == null) {
            return
        }
        content.toPersianDigit(requireActivity())
    }

    /**
     * Applies one of three known looks: "ready", "loading" or "connected". Any other string gets
     * the default look. The string is stored in state even when it is unknown, so the tap handler
     * sees it.
     */
    fun updateCircleState(state: String) {
        // A call can come after the fragment is detached. The later requireActivity calls would
        // throw without this check.
        if (activity == null) {
            return
        }
        this.state = state
        when (state) {
            "ready" -> {
                // "ready" hides the spinner and restores clickability, but it does not clear the
                // rotation animation. Only "connected" clears it.
                binding.startButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_circle_ready)
                binding.connectState.text = getString(R.string.tab_to_connect)
                binding.connectState.setTextColor(ColorStateList.valueOf(requireActivity().getColorEx(R.color.colorPrimary2)))
                binding.ToastImg.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.status_disconnect))
                binding.ToastLoading.visibility = View.GONE
                binding.ToastConnect.setBackgroundResource(R.drawable.vpn_dis_connect)
                binding.ToastConnect.isClickable = true
            }
            "loading" -> {
                binding.startButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_circle_connecting)
                binding.connectState.text = getString(R.string.connecting)
                binding.connectState.setTextColor(ColorStateList.valueOf(requireActivity().getColorEx(R.color.colorYellow)))
                // The rotation starts each time "loading" is applied.
                val rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_clockwise)
                binding.ToastLoading.startAnimation(rotate)
                binding.ToastLoading.visibility = View.VISIBLE
                binding.ToastImg.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.status_cheking))
                // Taps are blocked while connecting. The "connected" and "ready" branches set the
                // button clickable again.
                binding.ToastConnect.isClickable = false
            }
            "connected" -> {
                binding.startButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_circle_connect)
                binding.connectState.text = getString(R.string.connected)
                binding.connectState.setTextColor(ColorStateList.valueOf(requireActivity().getColorEx(R.color.colorAccent)))
                // Re-enables the button that "loading" disabled, so a tap while connected leads to
                // confirmDisconnect.
                binding.ToastConnect.isClickable = true
                binding.ToastLoading.visibility = View.GONE
                binding.ToastImg.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.status_connect))
                binding.ToastConnect.setBackgroundResource(R.drawable.vpn_connected)
                binding.ToastLoading.clearAnimation()
            }
            else -> {
                // The default branch leaves the spinner and clickability as the previous state set
                // them.
                binding.startButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_circle_default)
                binding.ToastConnect.setBackgroundResource(R.drawable.vpn_dis_connect)
                binding.connectState.text = getString(R.string.default_layout_description)
                binding.connectState.setTextColor(ColorStateList.valueOf(requireActivity().getColorEx(R.color.colorPrimary2)))
            }
        }
    }

    /**
     * Runs after both the connect attempt and each isRunning change. Any exception while setting
     * up the 300 ms main-thread timer is logged under the "com.z3t.pelvodor" tag rather than
     * passed to those callers.
     */
    fun hideCircle() {
        try {
            Observable.timer(
                300,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                }
        } catch (e: Exception) {
            Log.d("com.z3t.pelvodor", e.toString())
        }
    }
}
