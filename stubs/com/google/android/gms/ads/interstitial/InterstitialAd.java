// Stand-in for the Google Mobile Ads SDK: loads succeed later on the main thread; show only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      final InterstitialAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        callback.onAdLoaded(new InterstitialAd());
      }
    });
  }

  public void show(Activity activity) {
    Log.i("Ad", "shown");
  }
}
