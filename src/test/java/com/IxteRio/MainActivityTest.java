/*
 * Robolectric tests drive MainActivity through the JsInterface it registers on its WebView. They
 * check the effects through the shadow WebView's last loaded URL and the activity's next started
 * intent. The stub loader posts a loaded ad on the main looper, and the start test expects that ad
 * to be present once setup returns.
 */
package com.IxteRio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity game;
  private JsInterface bridge;

  private static ShadowWebView page(MainActivity activity) {
    return shadowOf((WebView) shadowOf(activity).getContentView());
  }

  @Before
  public void setUp() {
    // Cleared because the field is static and would otherwise carry an ad from an earlier test
    // into this one.
    MainActivity.admobInterstital.mInterstitialAd = null;
    game = Robolectric.setupActivity(MainActivity.class);
    bridge = (JsInterface) page(game).getJavascriptInterface("Android");
  }

  @Test
  public void start() {
    assertEquals("file:///android_asset/index.html", page(game).getLastLoadedUrl());
    assertNotNull(bridge);
    assertTrue(MainActivity.admobInterstital.CheckIfLoaded());
  }

  @Test
  public void recordAndValues() {
    assertEquals("0", bridge.GetRecord());
    bridge.SetRecord("42");
    assertEquals("42", bridge.GetRecord());
    assertEquals("", bridge.Load_pref("sound"));
    bridge.Save_pref("sound", "off");
    assertEquals("off", bridge.Load_pref("sound"));
  }

  @Test
  public void storePage() {
    bridge.openMarket(bridge.getPackName());
    assertEquals("market://details?id=com.IxteRio", shadowOf(game).getNextStartedActivity().getDataString());
    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.IxteRio"));
    shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
    // With checkActivities on, starting an intent that no activity resolves fails, and only the
    // web store URL resolves. The same call is then expected to start the web intent instead.
    shadowOf(game.getApplication()).checkActivities(true);
    bridge.openMarket(bridge.getPackName());
    assertTrue(web.filterEquals(shadowOf(game).getNextStartedActivity()));
  }

  @Test
  public void exit() {
    bridge.Exit();
    assertTrue(game.isFinishing());
  }

  @Test
  public void adThroughWaitingActivity() {
    bridge.StartIntIfLoaded();
    // StartIntIfLoaded is expected to launch a second MainActivity; building it from that intent
    // lets the test check it as the waiting screen.
    MainActivity waiting = Robolectric.buildActivity(MainActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    assertEquals(waiting.pleaseWaitURL, page(waiting).getLastLoadedUrl());
    ((JsInterface) page(waiting).getJavascriptInterface("Android")).startIntAfterWaiting();
    // The stub ad's show only writes this log line, so the line is the evidence that the ad was
    // shown.
    assertTrue(ShadowLog.getLogsForTag("Ad").stream().anyMatch(log -> log.msg.contains("shown")));
    assertTrue(waiting.isFinishing());
  }

  @Test
  public void adOnGamePage() {
    bridge.SaveChangeIntIfLoaded();
    assertEquals(game.pleaseWaitURL, page(game).getLastLoadedUrl());
  }

  @Test
  public void noAdLoaded() {
    // Cleared after setup's posted load has set it, so both calls find no ad and must leave the
    // page and activity stack unchanged.
    MainActivity.admobInterstital.mInterstitialAd = null;
    bridge.StartIntIfLoaded();
    bridge.SaveChangeIntIfLoaded();
    assertNull(shadowOf(game).getNextStartedActivity());
    assertEquals("file:///android_asset/index.html", page(game).getLastLoadedUrl());
  }
}
