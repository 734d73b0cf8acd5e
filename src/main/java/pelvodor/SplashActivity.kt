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

class SplashActivity : AppCompatActivity() {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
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
        setSplashSharedPreferences(getSharedPreferences("DATA", MODE_PRIVATE))
        getVersion().text = getVersionName(this)
        getBtn_retry().setOnClickListener { `$r8$lambda$UXesooOlEKU3kPVOOeVziEik_pM`(this, it) }
        loading()
        splash()
    }

    private fun splash() {
        `access$splash`(this)
    }

    /** The loading text with its dots turning, until this screen closes; it stands still while retry shows. */
    private fun loading() {
        val handler = Handler(Looper.getMainLooper())
        val dots = Ref.ObjectRef<String>().apply { element = "" }
        Thread { `$r8$lambda$s_Wy6vIqIOOrBP3UQTk60wsdgVY`(dots, handler, this, "در حال بارگذاری") }.start()
    }

    fun importBatchConfig(server: String) {
        HomeActivity.importConfig(server)
    }

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Offers the newer version: now opens its url, later goes on. */
    fun myupdate(title: String, des: String, url: String) {
        val alertDialog = Dialog(this)
        val binding = DialogUpdateBinding.inflate(layoutInflater)
        alertDialog.setContentView(binding.root)
        alertDialog.setCancelable(false)
        binding.textView14.text = title
        binding.textView16.text = des
        binding.btnLater.setOnClickListener { `$r8$lambda$B1N2kKNz_0X9AxSiD9QEr_nzRrI`(alertDialog, this, it) }
        binding.btnNow.setOnClickListener { `$r8$lambda$zhO0iPGuEMOPVQi6mUsBR7UYMI0`(alertDialog, this, url, it) }
        binding.imgSplash.setOnClickListener { `$r8$lambda$_oG8WWFpYmg9h3zZ6kumb46VpXU`(this, url, it) }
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
            // This is the basic decoder. A null argument throws NullPointerException, and line
            // breaks or characters outside the standard alphabet throw IllegalArgumentException.
            // For example, "aGk=" decodes to "hi".
            val decodedBytes = Base64.getDecoder().decode(encodedString)
            // Byte sequences that are not valid UTF-8 become U+FFFD instead of causing an error.
            return String(decodedBytes, StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun `$r8$lambda$jKj5jGZsCLggCLBih8M1Lyia2sM`(function: Function1<*, *>?, p1: Any?) =
            `onCreate$lambda$1$lambda$0`(function, p1)

        @JvmStatic
        fun `$r8$lambda$Cpg8GuvzWrXVEf4UmDbX_Nd72NU`(activity: SplashActivity) = `splash$lambda$5$lambda$4`(activity)

        @JvmStatic
        fun `$r8$lambda$ckA9TfIebIUjKMlcSKDO6EztCQ8`(activity: SplashActivity, versionCode: String, ref: Ref.ObjectRef<*>) =
            `loading$lambda$3$lambda$2`(activity, versionCode, ref)

        @JvmStatic
        fun `$r8$lambda$fxxaCmHpt9EohbooLEyHM3QgBPk`(activity: SplashActivity, maxVersionCode: String) =
            `splash$lambda$5`(activity, maxVersionCode)

        @JvmStatic
        fun `$r8$lambda$B1N2kKNz_0X9AxSiD9QEr_nzRrI`(alertDialog: Dialog, activity: SplashActivity, view: View) =
            `myupdate$lambda$6`(alertDialog, activity, view)

        @JvmStatic
        fun `$r8$lambda$zhO0iPGuEMOPVQi6mUsBR7UYMI0`(alertDialog: Dialog, activity: SplashActivity, url: String, view: View) =
            `myupdate$lambda$7`(alertDialog, activity, url, view)

        @JvmStatic
        fun `$r8$lambda$UXesooOlEKU3kPVOOeVziEik_pM`(activity: SplashActivity, view: View) = `onCreate$lambda$1`(activity, view)

        @JvmStatic
        fun `$r8$lambda$s_Wy6vIqIOOrBP3UQTk60wsdgVY`(countdownTimerRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, versionCode: String) =
            `loading$lambda$3`(countdownTimerRef, handler, activity, versionCode)

        @JvmStatic
        fun `$r8$lambda$_oG8WWFpYmg9h3zZ6kumb46VpXU`(activity: SplashActivity, url: String, view: View) =
            `myupdate$lambda$8`(activity, url, view)

        /** Asks the config server; without a network only the retry button shows. */
        @JvmStatic
        fun `access$splash`(activity: SplashActivity) {
            if (!Util.isNetworkAvailable(activity)) {
                activity.getLoad_text().text = "اتصال اینترنت برقرار نیست"
                activity.getBtn_retry().visibility = View.VISIBLE
                return
            }
            val input = JSONObject().put("action", "config").put("versionCode", BuildConfig.VERSION_CODE)
            Request(activity, { `$r8$lambda$fxxaCmHpt9EohbooLEyHM3QgBPk`(activity, it) }, input, Util.server).execute()
        }

        @JvmStatic
        private fun `onCreate$lambda$1$lambda$0`(function: Function1<*, *>?, `object`: Any?) {
            @Suppress("UNCHECKED_CAST")
            (function as Function1<Any?, *>).invoke(`object`)
        }

        @JvmStatic
        private fun `onCreate$lambda$1`(activity: SplashActivity, view: View) {
            // Retry: the button hides and the server is asked again a second later.
            view.visibility = View.GONE
            activity.getLoad_text().text = ""
            val retry = activity.`onCreate$1$1`()
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { `$r8$lambda$jKj5jGZsCLggCLBih8M1Lyia2sM`(retry, it) }
        }

        @JvmStatic
        private fun `splash$lambda$5$lambda$4`(activity: SplashActivity) {
            // The privacy policy on the first run, then the main screen.
            val next = if (activity.getSplashSharedPreferences().getBoolean("policyshow", true)) PoliceActivity::class.java else MainActivity::class.java
            activity.startActivity(Intent(activity, next))
            activity.finish()
        }

        @JvmStatic
        private fun `loading$lambda$3$lambda$2`(activity: SplashActivity, versionCode: String, ref: Ref.ObjectRef<*>) {
            if (activity.getBtn_retry().visibility != View.VISIBLE) activity.getLoad_text().text = versionCode + ref.element
        }

        @JvmStatic
        private fun `splash$lambda$5`(activity: SplashActivity, maxVersionCode: String) {
            // The config server's answer: settings, the server list and the newest version code.
            val answer = try {
                JSONObject(maxVersionCode)
            } catch (e: JSONException) {
                activity.getLoad_text().text = "خطا در ارتباط با سرور"
                activity.getBtn_retry().visibility = View.VISIBLE
                return
            }
            val settings = answer.optJSONObject("settings") ?: JSONObject()
            settings.keys().forEach { key ->
                when (val value = settings.get(key)) {
                    is Boolean -> Util.setSharedBol(activity, key, value)
                    else -> Util.setShared(activity, key, value.toString())
                }
            }
            answer.optString("servers").takeIf { it.isNotEmpty() }?.let {
                activity.DeleteConfig()
                activity.importBatchConfig(it)
            }
            val update = answer.optJSONObject("update")
            if (update != null && update.optInt("versionCode") > BuildConfig.VERSION_CODE) {
                activity.myupdate(update.optString("title"), update.optString("des"), update.optString("url"))
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ `$r8$lambda$Cpg8GuvzWrXVEf4UmDbX_Nd72NU`(activity) }, 1000)
            }
        }

        @JvmStatic
        private fun `myupdate$lambda$6`(alertDialog: Dialog, activity: SplashActivity, view: View) {
            alertDialog.dismiss()
            `splash$lambda$5$lambda$4`(activity)
        }

        @JvmStatic
        private fun `myupdate$lambda$7`(alertDialog: Dialog, activity: SplashActivity, url: String, view: View) {
            alertDialog.dismiss()
            `myupdate$lambda$8`(activity, url, view)
            activity.finish()
        }

        // The Ref.ObjectRef is a shared holder, so a reassignment made inside one callback is seen
        // by every other holder of the same reference.
        @JvmStatic
        private fun `loading$lambda$3`(countdownTimerRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, versionCode: String) {
            @Suppress("UNCHECKED_CAST")
            val dots = countdownTimerRef as Ref.ObjectRef<String>
            try {
                while (!activity.isFinishing && !activity.isDestroyed) {
                    dots.element = if (dots.element.length >= 3) "" else dots.element + "."
                    handler.post { `$r8$lambda$ckA9TfIebIUjKMlcSKDO6EztCQ8`(activity, versionCode, dots) }
                    Thread.sleep(400)
                }
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        private fun `myupdate$lambda$8`(activity: SplashActivity, url: String, view: View) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    // Timer callback of the retry button.
    private inner class `onCreate$1$1` : (Long?) -> Unit {
        /**
         * The remaining time is ignored, so every invocation runs splash again.
         */
        override fun invoke(millisUntilFinished: Long?) {
            `access$splash`(this@SplashActivity)
        }
    }
}
