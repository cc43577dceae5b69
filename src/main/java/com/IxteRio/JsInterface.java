/*
 * Exposes methods to JavaScript in the WebView for opening a store page, reading the package name,
 * closing the activity, storing string preferences and running the interstitial flow. The best
 * score is stored under the "record" key of the default shared preferences through Load_pref and
 * Save_pref. The ad methods post their work to the UI thread. SaveChangeIntIfLoaded loads the
 * please-wait page. StartIntIfLoaded launches MainActivity flagged as waiting.
 * startIntAfterWaiting shows the ad and then finishes the activity.
 */
package com.IxteRio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsInterface {

  private WebView webView;
  private MainActivity context;

  public JsInterface(MainActivity context, WebView webView) {
    this.webView = webView;
    this.context = context;
  }

  @JavascriptInterface
  public void openMarket(String pack) {
    try {
      // When no installed app handles the market scheme, the catch opens the web store page for
      // the same package id instead.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack)));
    } catch (ActivityNotFoundException anfe) {
      context.startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("http://play.google.com/store/apps/details?id=" + pack)));
    }
  }

  @JavascriptInterface
  public String getPackName() {
    return context.getPackageName();
  }

  @JavascriptInterface
  public void Exit() {
    context.finish();
  }

  @JavascriptInterface
  public String GetRecord() {
    String rec = Load_pref("record");

    // A key that was never saved gives the empty string from Load_pref, so a first run reports
    // "0".
    if (rec.length() == 0)
      rec = "0";

    return rec;
  }

  @JavascriptInterface
  public void SetRecord(String rec) {
    Save_pref("record", rec);
  }

  @JavascriptInterface
  public String Load_pref(String key) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    return prefs.getString(key, "");
  }

  @JavascriptInterface
  public void Save_pref(String key, String val) { // key, value
    SharedPreferences.Editor prefs_editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    prefs_editor.putString(key, val);
    // commit writes to storage before it returns, so the value survives even if the activity
    // finishes right afterwards.
    prefs_editor.commit();
  }

  @JavascriptInterface
  public void StartIntIfLoaded() {
    // JavaScript bridge calls arrive off the UI thread, so the check and the activity start are
    // posted to the UI thread.
    context.runOnUiThread(new Runnable() {
      public void run() {

        if (MainActivity.admobInterstital.CheckIfLoaded()) {
          // Start new activity
          Intent i = new Intent(context, MainActivity.class);
          // Save intent param
          i.putExtra(MainActivity.isWaitingActStr, true);
          // Start
          context.startActivity(i);
        }
      }
    });
  }

  @JavascriptInterface
  public void SaveChangeIntIfLoaded() {
    context.runOnUiThread(new Runnable() {
      public void run() {
        if (MainActivity.admobInterstital.CheckIfLoaded())
          webView.loadUrl(context.pleaseWaitURL);
      }
    });
  }

  @JavascriptInterface
  public void startIntAfterWaiting() {
    try {
      context.runOnUiThread(new Runnable() {
        public void run() {
          MainActivity.admobInterstital.ShowAd(context);
          // This finishes the activity right after the ad is asked to show.
          Exit();
        }
      });
    } catch (Exception ex) {
    }
  }
}
