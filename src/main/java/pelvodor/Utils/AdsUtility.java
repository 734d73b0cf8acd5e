/*
 * Loads and shows Google Mobile Ads rewarded and interstitial ads, reading each ad unit id from
 * the app's preferences through Util.getShared under the keys "AdsSpeed", "AdsDC" and "AdsAC".
 * Every show method reports back through an AdFinished callback. Callers get that callback after a
 * successful show and also after a failed load, so they can continue either way. The rewarded path
 * keeps a non-cancelable progress dialog up while loading, and if the rewarded ad fails it falls
 * back to the "AdsAC" interstitial. initAdmob copies the "AppId" preference into the application's
 * metadata bundle and then starts the MobileAds SDK.
 */
package pelvodor.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

@SuppressWarnings("Convert2Lambda")
public class AdsUtility {
    /**
     * Completion hook for an ad flow, invoked whether or not an ad was actually shown.
     */
    public interface AdFinished {
        void onAdFinished();
    }

    public static void showRewardAd(Activity activity, AdFinished onRewardComplete) {
        Loger(activity, "شروع تبلیغ جایزه دار");

        final AdRequest adRequest = new AdRequest.Builder().build();
        // The dialog blocks the screen while the ad loads. setCancelable(false) stops the user
        // from dismissing it, so only onAdLoaded or the end of the fallback interstitial closes
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("در حال بارگذاری...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Util.getShared returns null for a key that was never stored, so requireNonNull throws
        // NullPointerException here, synchronously, before any load callback can run.
        RewardedAd.load(activity, Objects.requireNonNull(Util.getShared(activity,"AdsSpeed")), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Loger(activity, "تبلیغ جایزه دار لود نشد");

                // fall back to an interstitial ad when the rewarded ad is unavailable
                loadInterstitialAdShow(activity, new AdFinished() {
                    @Override
                    public void onAdFinished() {
                        // On the fallback path the dialog stays visible through the whole
                        // interstitial load and show, and is dismissed only when that flow reports
                        // completion.
                        progressDialog.dismiss();
                        onRewardComplete.onAdFinished();

                    }
                });

            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Loger(activity, "تبلیغ جایزه دار لود شد");
                progressDialog.dismiss();

                // No full-screen content callback is set on the rewarded ad, so onRewardComplete
                // runs only when a reward is earned; closing the ad without earning one triggers
                // nothing here.
                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        onRewardComplete.onAdFinished();
                        Loger(activity, "تبلیغ جایزه دار نمایش داده شد ");
                    }
                });
            }
        });
    }
    /**
     * The activity argument is ignored, and every message is written at debug level under the tag
     * "ADMOB".
     */
    private static void Loger(Activity activity, String log) {
        Log.d("ADMOB", log);
    }
 public static void initAdmob(Activity activity){
     android.util.Log.e("appdev","start");
     try {
         // The application's metadata bundle is changed in place. If the manifest declares no
         // metadata the bundle is null and the step is skipped.
         ApplicationInfo applicationInfo = activity.getApplicationInfo();
         Bundle aBundle = applicationInfo.metaData;
         if(aBundle != null)
         {
             aBundle.putString("com.google.android.gms.ads.APPLICATION_ID", Objects.requireNonNull(Util.getShared(activity,"AppId")));
             applicationInfo.metaData = aBundle;
         }
     } catch (Exception e) {
         // This catch also absorbs the NullPointerException raised when "AppId" is absent, so SDK
         // initialization still goes ahead.
         e.printStackTrace();
     }

     Loger(activity,"اینیشیالایز ادموب ");
     // The completion listener is empty, so nothing in this class waits for initialization before
     // loading ads.
     MobileAds.initialize(activity, new OnInitializationCompleteListener() {
         @Override
         public void onInitializationComplete(InitializationStatus initializationStatus) {
         }
     });
    }
    /**
     * Same flow as loadInterstitialAdShow, but it uses the "AdsDC" ad unit id.
     */
    public static void loadInterstitialAdShowDisConnect(final Activity context, final AdFinished adFinished) {
        Loger(context, "شروع تبلیغ تمام صفحه");

        final AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, Objects.requireNonNull(Util.getShared(context,"AdsDC")), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Loger(context, "تبلیغ تمام صفحه لود شد ");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                adFinished.onAdFinished();
                                Loger(context, "تبلیغ تمام صفحه نمایش داده شد ");
                            }
                        });
                        // The content callback is attached before show, so that closing the ad
                        // reaches adFinished.
                        interstitialAd.show(context);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load finishes the flow immediately, with no retry.
                        adFinished.onAdFinished();
                        Loger(context, "تبلیغ تمام صفحه لود نشد ");
                    }
                });
    }
    /**
     * Interstitial flow for the "AdsAC" unit. adFinished runs after the user closes the ad, or
     * right away if loading fails.
     */
    public static void loadInterstitialAdShow(final Activity context, final AdFinished adFinished) {
        Loger(context, "شروع تبلیغ تمام صفحه");

        final AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, Objects.requireNonNull(Util.getShared(context,"AdsAC")), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Loger(context, "تبلیغ تمام صفحه لود شد ");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                adFinished.onAdFinished();
                                Loger(context, "تبلیغ تمام صفحه نمایش داده شد ");
                            }
                        });
                        interstitialAd.show(context);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adFinished.onAdFinished();
                        Loger(context, "تبلیغ تمام صفحه لود نشد ");
                    }
                });
    }

}
