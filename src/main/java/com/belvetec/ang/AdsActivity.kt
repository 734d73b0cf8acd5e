/*
 * Shows one interstitial ad behind a visible progress bar and then closes itself, whether the ad
 * is dismissed or fails to load. The ad unit comes from the shared setting "interstitial".
 * onCreate starts the load. On success, the callback hides the bar, sets the shared "ads" flag,
 * makes dismissal finish the screen and then shows the ad.
 */
package com.belvetec.ang

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belvetec.ang.databinding.ActivityAdsBinding
import com.belvetec.ang.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Shows the "interstitial" ad behind a progress bar once a connection is up, then closes. */
class AdsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bar stays up until a load result arrives. A failed load finishes the screen without
        // hiding it.
        binding.progressBar.visibility = View.VISIBLE
        // A missing unit setting is passed on as an empty string.
        InterstitialAd.load(this, Utils.getShared(this, "interstitial") ?: "", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    binding.progressBar.visibility = View.GONE
                    // Later connections show the custom ads instead.
                    Utils.setSharedBol(this@AdsActivity, "ads", true)
                    // This is set before show, so the ad's dismissal, not the load, is what ends
                    // the activity.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            finish()
                        }
                    }
                    interstitialAd.show(this@AdsActivity)
                }

                // With no ad there is nothing to wait for, so the screen closes at once.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    finish()
                }
            })
    }
}
