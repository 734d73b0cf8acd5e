package pelvodor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.belvetec.ang.util.MmkvManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): the app as the launcher starts it, on the Robolectric host. The host brings
 * up the config server stand-in, launches SplashActivity, runs the loopers and launches each
 * activity the app starts, writing a PNG of each screen under target/screens/. The one user step
 * is accepting the privacy policy on the first run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    private var shots = 0

    @Test
    fun start() {
        Host.configServer().use {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            while (true) {
                Host.waitFor(2) { true }
                screenshot(activity)
                if (activity is MainActivity) break
                if (activity is PoliceActivity) activity.findViewById<View>(com.z3t.pelvodor.R.id.startapp).performClick()
                val current = activity
                Host.waitFor(30) { shadowOf(current).peekNextStartedActivity() != null }
                activity = Host.launch(shadowOf(current).nextStartedActivity)
            }
            println("start: reached MainActivity with ${MmkvManager.decodeServerList().size} servers imported")
        }
    }

    private fun screenshot(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.name} -> $file")
    }
}
