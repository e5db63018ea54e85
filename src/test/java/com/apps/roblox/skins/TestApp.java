package com.apps.roblox.skins;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.apps.roblox.skins.activity.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts the app as a user does: the backend stand-in, then the splash, up to the screen it opens. */
public final class TestApp {
    private static BackendServer backend;
    public static SplashActivity splash;

    public static String backendUrl() {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        return backend.url();
    }

    /** Launches the splash against the backend stand-in; returns the intent of the screen it opens. */
    public static Intent launch() {
        splash = splash(backendUrl());
        waitFor(() -> SplashActivity.appPrefs.prefs.contains("appStore"));
        idleFor(3000);
        return shadowOf(splash).getNextStartedActivity();
    }

    public static SplashActivity splash(String baseUrl) {
        System.setProperty("skins.baseUrl", baseUrl);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
