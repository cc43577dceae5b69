/*
 * Runs the game as a WebView page that can call into Java through a JsInterface bound as Android.
 * A launch whose intent carries isWaitingAct true shows the please-wait page and stops. Any other
 * launch starts loading an interstitial into the shared static holder, then opens index.html.
 */
package com.IxteRio;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class MainActivity extends Activity {

  public static AdmobInterstital admobInterstital = new AdmobInterstital();
  public static final String isWaitingActStr = "isWaitingAct";
  public String pleaseWaitURL = "file:///android_asset/please_wait.html";

  public static void RequestChildAds() {
    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .build());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    // Added before any loadUrl, since a WebView exposes added interfaces only to pages loaded
    // after the call.
    webView.addJavascriptInterface(new JsInterface(this, webView), "Android");
    setContentView(webView);

    if (getIntent().getBooleanExtra(isWaitingActStr, false)) {
      webView.loadUrl(pleaseWaitURL);
      return;
    }
    admobInterstital.LoadIntAd(this);
    webView.loadUrl("file:///android_asset/index.html");
  }
}
