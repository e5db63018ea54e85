package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstRunReachesStartScreenWithStoredConfig() {
        Intent next = TestApp.launch();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("market://details?id=com.apps.roblox.skins", SplashActivity.appPrefs.prefs.getString("appStore", null));
        assertTrue(SplashActivity.appPrefs.isAppAds());
        assertEquals(2, SplashActivity.counterPrefs.banners().size());
        assertEquals("weekly_premium", SplashActivity.counterPrefs.subscriptions().get(0).productId);
        assertFalse(SplashActivity.counterPrefs.isSubscribed());
    }
}
