/*
 * Runs a splash screen that checks the network, asks a config server for settings, a server list
 * and the newest version code, and then either offers an update or moves on to the policy or main
 * screen. onCreate binds the views through the setters, starts a background thread that turns
 * loading dots through a main-looper Handler, and then calls requestConfig. The server's answer
 * reaches applyConfig, which stores the settings in shared preferences, replaces the imported
 * servers and picks the next step. A missing network or an unreadable answer shows the retry
 * button, and its click calls requestConfig again one second later. The companion's public on*
 * functions only forward to private functions that hold the logic.
 */
package pelvodor

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.belvetec.ang.asyncTask.Request
import com.belvetec.ang.ui.HomeActivity
import com.z3t.pelvodor.BuildConfig
import com.z3t.pelvodor.R
import com.z3t.pelvodor.databinding.DialogUpdateBinding
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import npdcc0.DtcLoader
import npdcc0.hidden.Hidden0
import org.json.JSONException
import org.json.JSONObject
import pelvodor.Utils.Util
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * The views and preferences are lateinit and are bound in onCreate, so any getter called before
 * those setters run throws UninitializedPropertyAccessException.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var load_text: TextView
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var btn_retry: AppCompatButton
    private lateinit var splashSharedPreferences: SharedPreferences
    private lateinit var version: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setLoad_text(findViewById(R.id.load_text))
        setLottieAnimationView(findViewById(R.id.lottieAnimationView))
        setBtn_retry(findViewById(R.id.btn_retry))
        setVersion(findViewById(R.id.version))
        // openNextScreen reads the policyshow flag from this "DATA" file.
        setSplashSharedPreferences(getSharedPreferences("DATA", MODE_PRIVATE))
        // getVersionName gives an empty string when the package has no versionName.
        getVersion().text = getVersionName(this)
        getBtn_retry().setOnClickListener { onRetryClick(this, it) }
        // The dots start before the request, so they keep turning while the answer is pending.
        loading()
        splash()
    }

    private fun splash() {
        requestConfig(this)
    }

    /** The loading text with its dots turning, until this screen closes; it stands still while retry shows. */
    private fun loading() {
        val handler = Handler(Looper.getMainLooper())
        // The worker thread writes this holder, and each tick it posts reads it on the main
        // thread.
        val dots = Ref.ObjectRef<String>().apply { element = "" }
        // The thread ends by itself once the activity is finishing or destroyed, which happens
        // after openNextScreen or updateNow.
        Thread { onLoadingThread(dots, handler, this, "در حال بارگذاری") }.start()
    }

    fun importBatchConfig(server: String) {
        HomeActivity.importConfig(server)
    }

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Offers the newer version: now opens its url, later goes on. */
    fun myupdate(title: String, des: String, url: String) {
        // The dialog cannot be cancelled, so back presses and outside touches cannot skip it. The
        // buttons are the only ways past it.
        val alertDialog = Dialog(this)
        val binding = DialogUpdateBinding.inflate(layoutInflater)
        alertDialog.setContentView(binding.root)
        alertDialog.setCancelable(false)
        binding.textView14.text = title
        binding.textView16.text = des
        binding.btnLater.setOnClickListener { onUpdateLaterClick(alertDialog, this, it) }
        binding.btnNow.setOnClickListener { onUpdateNowClick(alertDialog, this, url, it) }
        // Tapping the image opens the url but leaves both the dialog and this activity in place.
        binding.imgSplash.setOnClickListener { onUpdateImageClick(this, url, it) }
        alertDialog.show()
    }

    fun DeleteConfig() {
        HomeActivity.DeleteConfig()
    }

    fun getBtn_retry(): AppCompatButton = btn_retry

    fun setBtn_retry(btnRetry: AppCompatButton) {
        btn_retry = btnRetry
    }

    fun getLoad_text(): TextView = load_text

    fun setLoad_text(loadText: TextView) {
        load_text = loadText
    }

    fun getLottieAnimationView(): LottieAnimationView = lottieAnimationView

    fun setLottieAnimationView(animationView: LottieAnimationView) {
        lottieAnimationView = animationView
    }

    fun getSplashSharedPreferences(): SharedPreferences = splashSharedPreferences

    fun setSplashSharedPreferences(preferences: SharedPreferences) {
        splashSharedPreferences = preferences
    }

    fun getVersion(): TextView = version

    fun setVersion(versionView: TextView) {
        version = versionView
    }

    companion object {
        // The protector's registration; its runtime (stubs/npdcc0) has nothing to bind.
        init {
            DtcLoader.registerNativesForClass(1, SplashActivity::class.java)
            Hidden0.special_clinit_1_90(SplashActivity::class.java)
        }

        fun decodeBase64(encodedString: String?): String {
            // The decoder is java.util.Base64, which needs API 26. Malformed input makes it throw
            // IllegalArgumentException.
            val decodedBytes = Base64.getDecoder().decode(encodedString)
            return String(decodedBytes, StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun onRetryTimer(callback: Function1<*, *>?, tick: Any?) =
            runRetryCallback(callback, tick)

        @JvmStatic
        fun onSplashDone(activity: SplashActivity) = openNextScreen(activity)

        @JvmStatic
        fun onLoadingTick(activity: SplashActivity, text: String, dots: Ref.ObjectRef<*>) =
            showLoadingText(activity, text, dots)

        @JvmStatic
        fun onConfigAnswer(activity: SplashActivity, response: String) =
            applyConfig(activity, response)

        @JvmStatic
        fun onUpdateLaterClick(alertDialog: Dialog, activity: SplashActivity, view: View) =
            updateLater(alertDialog, activity, view)

        @JvmStatic
        fun onUpdateNowClick(alertDialog: Dialog, activity: SplashActivity, url: String, view: View) =
            updateNow(alertDialog, activity, url, view)

        @JvmStatic
        fun onRetryClick(activity: SplashActivity, view: View) = scheduleRetry(activity, view)

        @JvmStatic
        fun onLoadingThread(dotsRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, text: String) =
            turnLoadingDots(dotsRef, handler, activity, text)

        @JvmStatic
        fun onUpdateImageClick(activity: SplashActivity, url: String, view: View) =
            openUpdateUrl(activity, url, view)

        /** Asks the config server; without a network only the retry button shows. */
        @JvmStatic
        fun requestConfig(activity: SplashActivity) {
            // With no network the request is never sent. The message translates to "no internet
            // connection", and the retry button is the only way forward.
            if (!Util.isNetworkAvailable(activity)) {
                activity.getLoad_text().text = "اتصال اینترنت برقرار نیست"
                activity.getBtn_retry().visibility = View.VISIBLE
                return
            }
            // The body names the action and carries the installed build's code, for example
            // {"action":"config","versionCode":12}.
            val input = JSONObject().put("action", "config").put("versionCode", BuildConfig.VERSION_CODE)
            // The answer string comes back through onConfigAnswer into applyConfig.
            Request(activity, { onConfigAnswer(activity, it) }, input, Util.server).execute()
        }

        @JvmStatic
        private fun runRetryCallback(callback: Function1<*, *>?, tick: Any?) {
            @Suppress("UNCHECKED_CAST")
            (callback as Function1<Any?, *>).invoke(tick)
        }

        @JvmStatic
        private fun scheduleRetry(activity: SplashActivity, view: View) {
            // Retry: the button hides and the server is asked again a second later.
            view.visibility = View.GONE
            activity.getLoad_text().text = ""
            // Each click creates a new callback bound to this activity.
            val retry = activity.RetryTimerCallback()
            // The timer emits a single 0L after one second. observeOn delivers it on the main
            // thread, because requestConfig writes to views.
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRetryTimer(retry, it) }
        }

        @JvmStatic
        private fun openNextScreen(activity: SplashActivity) {
            // The privacy policy on the first run, then the main screen.
            val next = if (activity.getSplashSharedPreferences().getBoolean("policyshow", true)) PoliceActivity::class.java else MainActivity::class.java
            activity.startActivity(Intent(activity, next))
            // Finishing removes the splash from the back stack and also ends the dots thread.
            activity.finish()
        }

        @JvmStatic
        private fun showLoadingText(activity: SplashActivity, text: String, dots: Ref.ObjectRef<*>) {
            // While retry is visible, the ticks leave the error message alone. Otherwise the text
            // shows the base word plus zero to three dots.
            if (activity.getBtn_retry().visibility != View.VISIBLE) activity.getLoad_text().text = text + dots.element
        }

        @JvmStatic
        private fun applyConfig(activity: SplashActivity, response: String) {
            // The config server's answer: settings, the server list and the newest version code.
            val answer = try {
                // An answer that is not JSON counts as a server error and shows retry. The message
                // translates to "error communicating with the server".
                JSONObject(response)
            } catch (e: JSONException) {
                activity.getLoad_text().text = "خطا در ارتباط با سرور"
                activity.getBtn_retry().visibility = View.VISIBLE
                return
            }
            // A missing "settings" object becomes an empty one, so the loop does nothing.
            val settings = answer.optJSONObject("settings") ?: JSONObject()
            // Booleans are stored as booleans. Every other value is stored as its text, so 5
            // becomes "5" and a nested object becomes its JSON string.
            settings.keys().forEach { key ->
                when (val value = settings.get(key)) {
                    is Boolean -> Util.setSharedBol(activity, key, value)
                    else -> Util.setShared(activity, key, value.toString())
                }
            }
            // optString returns "" for a missing key, so the stored servers are kept unless the
            // answer sends a non-empty list. The delete always runs before the import.
            answer.optString("servers").takeIf { it.isNotEmpty() }?.let {
                activity.DeleteConfig()
                activity.importBatchConfig(it)
            }
            val update = answer.optJSONObject("update")
            // optInt returns 0 when the code is absent, so no dialog appears then. For example, 15
            // against a build of 14 shows the dialog, while 14 against 14 goes on after one
            // second.
            if (update != null && update.optInt("versionCode") > BuildConfig.VERSION_CODE) {
                activity.myupdate(update.optString("title"), update.optString("des"), update.optString("url"))
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ onSplashDone(activity) }, 1000)
            }
        }

        @JvmStatic
        private fun updateLater(alertDialog: Dialog, activity: SplashActivity, view: View) {
            // Dismissing the dialog first keeps it from outliving the finished activity.
            alertDialog.dismiss()
            openNextScreen(activity)
        }

        @JvmStatic
        private fun updateNow(alertDialog: Dialog, activity: SplashActivity, url: String, view: View) {
            alertDialog.dismiss()
            openUpdateUrl(activity, url, view)
            // After the url opens, the splash closes without reaching openNextScreen.
            activity.finish()
        }

        @JvmStatic
        private fun turnLoadingDots(dotsRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, text: String) {
            @Suppress("UNCHECKED_CAST")
            val dots = dotsRef as Ref.ObjectRef<String>
            try {
                while (!activity.isFinishing && !activity.isDestroyed) {
                    // The dots cycle every 400 ms: "", ".", "..", "...", and back to "" once the
                    // length reaches 3.
                    dots.element = if (dots.element.length >= 3) "" else dots.element + "."
                    // Views may only be touched on the main thread, so each update is posted
                    // through the handler rather than set from here.
                    handler.post { onLoadingTick(activity, text, dots) }
                    Thread.sleep(400)
                }
            } catch (e: InterruptedException) {
                // The interrupt flag is restored, and the loop is left, which ends the thread.
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        private fun openUpdateUrl(activity: SplashActivity, url: String, view: View) {
            // The url is handed to whichever app handles ACTION_VIEW for it, usually a browser or
            // a store.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    // Timer callback of the retry button.
    private inner class RetryTimerCallback : (Long?) -> Unit {
        /**
         * The tick is ignored, so every invocation asks the config server again.
         */
        override fun invoke(tick: Long?) {
            // The tick value is ignored, so every call repeats the full request, including the
            // network check.
            requestConfig(this@SplashActivity)
        }
    }
}
