/*
 * Handles the result of loading a rewarded ad for MainActivity. A failed load is logged and a new
 * load is started through the activity. A successful load tells the user to watch to the end,
 * shows the ad at once and closes the activity's loading dialog. The reward message appears on
 * dismissal only if the earn listener ran first.
 */
package pelvodor

import android.util.Log
import android.text.SpannableString
import android.widget.Toast
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class AdmobRewardLoadCallback(private val activity: MainActivity) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

            Log.d("onAdFailedToLoad_reward", loadAdError.message)
            // Admob_Reward starts a new load with a fresh instance of this class, so every failure
            // leads straight to another load. Meanwhile the loading dialog stays up until a load
            // succeeds or onStop hides it.
            activity.Admob_Reward()

        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            Toast.makeText(
                activity,
                "برای دریافت پاداش باید تبلیغ را تا انتها ببینید",Toast.LENGTH_LONG
            ).show()

            // This is set before show() so the dismissal is delivered to this callback. The reward
            // message shows only when the user earned the reward before closing the ad.
            var earned = false
            rewardedAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        if (earned) Toast.makeText(
                            activity,
                            SpannableString("سرعت اتصال شما تا 30 دقیقه 2 برابر شد"),Toast.LENGTH_LONG
                        ).show()
                    }
                }
            // The trailing lambda is the user-earned-reward listener; it flips the captured earned
            // flag that the dismissal callback reads afterwards.
            rewardedAd.show(
                activity
            ) { earned = true }
            // This closes the dialog opened by showRewardDialog once the ad is on screen; the
            // field itself is only cleared by hideLoadingDialog in onStop.
            activity.loadingDialog?.dismiss()
        }
    }
