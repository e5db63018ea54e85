/*
 * Robolectric tests of the ad managers, driven by ad strings of "@"-separated entries, each a
 * network, a unit id and an optional flag split by "#". They check that an interstitial is shown
 * once after its dialog, that an empty unit id falls back to the entry after "@", that native ads
 * are bound with each network's label, and that the open ad is loaded once and then reused.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads2.InterstitialAdManager;
import app.ads2.NativeAdManager;

import com.apps.roblox.skins.activity.CalculatorActivity;
import com.lib.master.ads.OpenAds;

import master.MasterApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    CalculatorActivity host;

    @Before
    public void setUp() {
        host = Robolectric.setupActivity(CalculatorActivity.class);
        // These holders are static and outlive a test, so each test starts with no ad held and no
        // open ad marked as showing.
        InterstitialAdManager.googleInterstitial = null;
        InterstitialAdManager.facebookInterstitial = null;
        OpenAds.isShowingAd = false;
    }

    /**
     * Counts the entries under the tag whose message equals this text exactly, so a test can
     * assert how often an event happened.
     */
    static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void googleInterstitialIsShownOnceAfterTheDialog() {
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.loadAd(host, "google#unit-1#true@google#unit-2");
        TestApp.idleFor(10);
        assertNotNull(InterstitialAdManager.googleInterstitial);
        // A one-element array, so the close callback lambda can change the count.
        int[] closed = {0};
        manager.showInterstitialWithDialog(host, () -> closed[0]++);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestApp.idleFor(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Showing consumes the held interstitial, so the static holder is null afterwards and the
        // close callback has run once.
        assertNull(InterstitialAdManager.googleInterstitial);
        assertEquals(1, closed[0]);
        assertEquals(1, logged("AdsTAG-Interstitial-Google", "The ad was shown."));
    }

    @Test
    public void interstitialFallsBackToTheOtherNetwork() {
        new InterstitialAdManager().loadAd(host, "google##true@facebook#placement-1");
        TestApp.idleFor(10);
        // The Google entry has an empty unit id, so nothing is held for Google and the Facebook
        // entry after "@" is loaded instead.
        assertNull(InterstitialAdManager.googleInterstitial);
        assertTrue(InterstitialAdManager.facebookInterstitial.isAdLoaded());

        InterstitialAdManager.facebookInterstitial = null;
        new InterstitialAdManager().loadAd(host, "facebook##true@google#unit-2");
        TestApp.idleFor(10);
        assertNotNull(InterstitialAdManager.googleInterstitial);
    }

    @Test
    public void nativeAdIsBoundForEachFirstNetworkAndItsFallback() {
        String[][] cases = {
            {"google#unit-1#true@facebook#placement-1", "Google ad unit-1", "Ad"},
            {"google##true@facebook#placement-1", "Facebook ad placement-1", "Sponsored"},
            {"facebook#placement-1#true@google#unit-1", "Facebook ad placement-1", "Sponsored"},
            {"facebook##true@google#unit-1", "Google ad unit-1", "Ad"},
        };
        for (String[] adCase : cases) {
            FrameLayout frame = new FrameLayout(host);
            new NativeAdManager().loadNativeAd(host, adCase[0], frame);
            TestApp.idleFor(10);
            // The headline holds the network and unit, such as "Google ad unit-1". The first child
            // of the frame's first child holds the label: "Ad" for Google, "Sponsored" for
            // Facebook.
            assertEquals(adCase[1], ((TextView) frame.findViewById(R.id.adHeadline)).getText().toString());
            assertEquals(adCase[2], ((TextView) ((ViewGroup) frame.getChildAt(0)).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void openAdLoadsAndShowsWhenNoneIsHeldThenShowsTheHeldOne() {
        OpenAds openAds = MasterApp.openAds;
        host.loadAd(host, "google#open-1#true@google#open-2");
        TestApp.idleFor(10);
        assertEquals(1, logged("AdsTAG-Open-Google", "Open ad loaded."));
        assertEquals(1, logged("AdsTAG-Open-Google", "Open ad showed"));
        assertTrue(openAds.isAdAvailable());
        assertFalse(OpenAds.isShowingAd);

        // Called again while an ad is still available, it shows the held ad without loading a new
        // one, which gives two shows and still one load.
        host.loadAd(host, "google#open-1#true@google#open-2");
        assertEquals(2, logged("AdsTAG-Open-Google", "Open ad showed"));
        assertEquals(1, logged("AdsTAG-Open-Google", "Open ad loaded."));
    }
}
