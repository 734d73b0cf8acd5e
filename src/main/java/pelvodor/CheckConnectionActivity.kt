/*
 * Shows a connection-check screen with an animated status line while AdsUtility requests an
 * interstitial ad. The ad helper's callback runs a real-ping test on the current server, marks the
 * ad as handled and closes the screen. Closing therefore depends on that callback running.
 * Meanwhile the view model starts listening for broadcasts and reloads the server list, and a
 * background thread updates the text until the activity finishes.
 */
package pelvodor

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import pelvodor.Utils.AdsUtility

import com.belvetec.ang.util.Utils
import com.belvetec.ang.viewmodel.MainViewModel
import com.z3t.pelvodor.R

class CheckConnectionActivity : AppCompatActivity() {
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Set only inside the ad callback, just before finish().
     */
    private var adDisplayed = false
    private var countDownTimer: CountDownTimer? = null
    var load_text: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_connection)
        val progressBar: ProgressBar = findViewById(R.id.progressBar)
        load_text = findViewById<TextView>(R.id.tv_main_header)
        this.supportActionBar?.hide()

        AdsUtility.loadInterstitialAdShow(this) {
            mainViewModel.testCurrentServerRealPing()
            adDisplayed = true
            finish()
        }

        mainViewModel.startListenBroadcast()
        mainViewModel.reloadServerList()

        loading()
    }

    private fun loading(){
        val handler = Handler(Looper.getMainLooper())
        // Captured by the thread and changed only by it: zero to three dots, one step per 400 ms,
        // so a full cycle takes 1.6 s.
        var displayText = ""

        val thread = Thread {
            try {
                while (!isFinishing && !isDestroyed) {
                    if (Thread.interrupted()) {
                        break
                    }

                    // چرخش نقطه‌ها از صفر تا سه
                    if (displayText.length >= 3) {
                        displayText = ""
                    } else {
                        displayText += "."
                    }

                    // Views may only be changed on the main thread, so the update is posted to the
                    // main looper.
                    handler.post {
                        load_text?.text = "در حال بررسی اتصال شما" + displayText

                    }

                    Thread.sleep(400)
                }
            } catch (e: InterruptedException) {
                // Sleep clears the interrupt flag, so it is set again before the thread ends.
                Thread.currentThread().interrupt()
            }
        }

// شروع thread
        thread.start()
    }
    override fun onBackPressed() {
        if (!adDisplayed && false) {
            Toast.makeText(this, "تا اتصال کامل صبر کنید", Toast.LENGTH_LONG).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        if (!adDisplayed && false) {
            Utils.stopVService(this) // متوقف کردن سرویس VPN
            finish() // بستن اکتیویتی
        }
        super.onStop()
    }

}
