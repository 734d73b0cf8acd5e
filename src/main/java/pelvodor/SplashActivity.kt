package pelvodor

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import java.nio.charset.StandardCharsets
import java.util.Base64
import kotlin.jvm.internal.Ref
import npdcc0.DtcLoader
import npdcc0.hidden.Hidden0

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

    external override fun onCreate(savedInstanceState: Bundle?)

    private external fun splash()

    private external fun loading()

    external fun importBatchConfig(server: String)

    external fun getVersionName(context: Context): String

    external fun myupdate(title: String, des: String, url: String)

    external fun DeleteConfig()

    external fun getBtn_retry(): AppCompatButton

    external fun setBtn_retry(btnRetry: AppCompatButton)

    external fun getLoad_text(): TextView

    external fun setLoad_text(loadText: TextView)

    external fun getLottieAnimationView(): LottieAnimationView

    external fun setLottieAnimationView(animationView: LottieAnimationView)

    external fun getSplashSharedPreferences(): SharedPreferences

    external fun setSplashSharedPreferences(preferences: SharedPreferences)

    external fun getVersion(): TextView

    external fun setVersion(versionView: TextView)

    companion object {
        // The native method bodies are bound when the class is loaded.
        init {
            // Runs once, when the class is initialized, so before any instance exists or any
            // static external is called. Calling an external method whose body is not bound throws
            // UnsatisfiedLinkError. Registration comes before the Hidden0 call.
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
        external fun `$r8$lambda$jKj5jGZsCLggCLBih8M1Lyia2sM`(function: Function1<*, *>?, p1: Any?)

        @JvmStatic
        external fun `$r8$lambda$Cpg8GuvzWrXVEf4UmDbX_Nd72NU`(activity: SplashActivity)

        @JvmStatic
        external fun `$r8$lambda$ckA9TfIebIUjKMlcSKDO6EztCQ8`(activity: SplashActivity, versionCode: String, ref: Ref.ObjectRef<*>)

        @JvmStatic
        external fun `$r8$lambda$fxxaCmHpt9EohbooLEyHM3QgBPk`(activity: SplashActivity, maxVersionCode: String)

        @JvmStatic
        external fun `$r8$lambda$B1N2kKNz_0X9AxSiD9QEr_nzRrI`(alertDialog: Dialog, activity: SplashActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$zhO0iPGuEMOPVQi6mUsBR7UYMI0`(alertDialog: Dialog, activity: SplashActivity, url: String, view: View)

        @JvmStatic
        external fun `$r8$lambda$UXesooOlEKU3kPVOOeVziEik_pM`(activity: SplashActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$s_Wy6vIqIOOrBP3UQTk60wsdgVY`(countdownTimerRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, versionCode: String)

        @JvmStatic
        external fun `$r8$lambda$_oG8WWFpYmg9h3zZ6kumb46VpXU`(activity: SplashActivity, url: String, view: View)

        @JvmStatic
        external fun `access$splash`(activity: SplashActivity)

        @JvmStatic
        private external fun `onCreate$lambda$1$lambda$0`(function: Function1<*, *>?, `object`: Any?)

        @JvmStatic
        private external fun `onCreate$lambda$1`(activity: SplashActivity, view: View)

        @JvmStatic
        private external fun `splash$lambda$5$lambda$4`(activity: SplashActivity)

        @JvmStatic
        private external fun `loading$lambda$3$lambda$2`(activity: SplashActivity, versionCode: String, ref: Ref.ObjectRef<*>)

        @JvmStatic
        private external fun `splash$lambda$5`(activity: SplashActivity, maxVersionCode: String)

        @JvmStatic
        private external fun `myupdate$lambda$6`(alertDialog: Dialog, activity: SplashActivity, view: View)

        @JvmStatic
        private external fun `myupdate$lambda$7`(alertDialog: Dialog, activity: SplashActivity, url: String, view: View)

        // The Ref.ObjectRef is a shared holder, so a reassignment made inside one callback is seen
        // by every other holder of the same reference.
        @JvmStatic
        private external fun `loading$lambda$3`(countdownTimerRef: Ref.ObjectRef<*>, handler: Handler, activity: SplashActivity, versionCode: String)

        @JvmStatic
        private external fun `myupdate$lambda$8`(activity: SplashActivity, url: String, view: View)
    }

    // Timer callback created from native code.
    private inner class `onCreate$1$1` : (Long?) -> Unit {
        /**
         * The remaining time is ignored, so every invocation runs splash again.
         */
        override fun invoke(millisUntilFinished: Long?) {
            `access$splash`(this@SplashActivity)
        }
    }
}
