/*
 * Robolectric tests of the splash screen. A first launch saves the configuration and goes to the
 * start screen, an update flag shows an update dialog that holds the app, a missing key is logged
 * while start goes on, and a failed request shows an error dialog. A bought subscription skips the
 * splash interstitial. Tests that change the configuration pass it to setData again.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.ads2.InterstitialAdManager;

import com.android.billingclient.api.a_2;
import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.activity.StartActivity;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstRunStoresConfigAndReachesStartScreen() {
        Intent next = TestApp.launch();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // By the time launch returns, the writer view has begun its "Initializing, please" text.
        assertTrue(TestApp.splash.binding.writer.getText().toString().startsWith("Initializing, please"));
        assertEquals("market://details?id=com.apps.roblox.skins", SplashActivity.appPrefs.prefs.getString("appStore", null));
        assertEquals(2, SplashActivity.counterPrefs.banners().size());
        assertEquals("weekly_premium", SplashActivity.counterPrefs.subscriptions().get(0).productId);
        assertFalse(SplashActivity.counterPrefs.isSubscribed());
    }

    @Test
    public void updateDialogBlocksAndOpensUpdateUrl() throws Exception {
        TestApp.launch();
        JSONObject config = config();
        // app_update is set as the string "true" and passed straight to setData.
        config.getJSONObject("version").put("app_update", "true");
        TestApp.splash.setData(config.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update available", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.updateNow).performClick();
        assertEquals("market://details?id=com.apps.roblox.skins", TestApp.next(TestApp.splash).getDataString());
        TestApp.idleFor(3000);
        // The update dialog holds the app: no further screen is started, even after idling.
        assertNull(TestApp.next(TestApp.splash));
    }

    @Test
    public void configMissingKeyIsLoggedAndStartGoesOn() throws Exception {
        TestApp.launch();
        JSONObject config = config();
        config.remove("banner");
        TestApp.splash.setData(config.toString());
        TestApp.idleFor(3000);
        assertEquals(StartActivity.class.getName(), TestApp.next(TestApp.splash).getComponent().getClassName());
        // The missing key is logged under the class tag with the org.json message, and the start
        // screen is still reached.
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(log -> log.msg.equals("setData: No value for banner")));
    }

    @Test
    public void failedConfigRequestShowsErrorDialog() {
        // Nothing listens on port 1, so the configuration request fails.
        SplashActivity splash = TestApp.splash("http://127.0.0.1:1");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Connection Error", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        TestApp.idleFor(3000);
        assertNull(TestApp.next(splash));
    }

    @Test
    public void purchaseMakesUserSubscribedAndSkipsSplashAds() {
        // A product id in a_2.purchases counts as bought for this test, and the finally block
        // clears it so later tests see no purchase.
        a_2.purchases.add("weekly_premium");
        try {
            TestApp.launch();
            assertTrue(SplashActivity.counterPrefs.isSubscribed());
            InterstitialAdManager.googleInterstitial = null;
            TestApp.launch();
            // A subscribed launch leaves the cleared interstitial holder empty, so no splash
            // interstitial was loaded.
            assertNull(InterstitialAdManager.googleInterstitial);
        } finally {
            a_2.purchases.clear();
        }
    }

    private static JSONObject config() throws Exception {
        try (Scanner scanner = new Scanner(new URL(TestApp.backendUrl() + "/apps").openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
