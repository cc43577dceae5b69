/*
 * Loads a single interstitial ad and keeps it in a public field so that callers can check for it
 * and show it later. LoadIntAd first calls MainActivity.RequestChildAds and then requests an ad.
 * The load callback stores the ad on success and clears the field on failure. CheckIfLoaded and
 * ShowAd act only while the field holds an ad.
 */
package com.IxteRio;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstital {
    /**
     * This is null until a load succeeds and becomes null again after a failed load. ShowAd leaves
     * it set.
     */
    public InterstitialAd mInterstitialAd = null;

    public void LoadIntAd(Context context) {
        // Request Ads with parameter
        MainActivity.RequestChildAds();

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous and the field changes later in a callback, so a check made
        // right after this call still sees the previous value.
        InterstitialAd.load(context, "YOUR_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("Ad", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("Ad", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    public boolean CheckIfLoaded() {
        if (mInterstitialAd != null) return true;

        return false;
    }

    public void ShowAd(Activity activity) {
        if (mInterstitialAd != null)
            mInterstitialAd.show(activity);
    }
}
