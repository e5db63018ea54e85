/*
 * Holds one app-open ad and tracks the activity it would appear over. The constructor registers
 * for lifecycle callbacks, so currentActivity follows each created or resumed activity and is
 * cleared when that activity is destroyed. loadAd fetches an ad only when no fresh one is held,
 * and records the ad with its load time. show displays a fresh ad over currentActivity, or
 * otherwise starts a load with OpenAdLoadCallback. isShowingAd and isLoaded are static, so they
 * are shared by every instance.
 */
package com.lib.master.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads2.OpenAdLoadCallback;
import app.ads2.OpenAdLogCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** App-open ads: keeps the loaded ad and the activity on screen to show it over. */
public final class OpenAds implements Application.ActivityLifecycleCallbacks {
    /** An ad is held for four hours at most. */
    private static final long MAX_AGE_MS = 4 * 3600 * 1000L;

    public static boolean isShowingAd;
    public static boolean isLoaded;

    public final Application application;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /** Epoch milliseconds of the held ad's load. */
    public long loadTime;
    public Activity currentActivity;

    public OpenAds(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAdAvailable() {
        // An ad counts as fresh if it loaded less than MAX_AGE_MS ago. One loaded 3h59m earlier
        // passes; one loaded exactly four hours earlier does not.
        return appOpenAd != null && new Date().getTime() - loadTime < MAX_AGE_MS;
    }

    public boolean isShowing() {
        return isShowingAd;
    }

    /** Loads an ad and keeps it for a later show. */
    public void loadAd(String adUnitId) {
        // Skips the request while a fresh ad is held, so repeated calls do not start overlapping
        // loads.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsTAG-Open-Google", "Open ad " + loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // This timestamp is what isAdAvailable measures age against.
                loadTime = new Date().getTime();
                isLoaded = true;
            }
        };
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), loadCallback);
    }

    public void fetchAd(String adUnitId) {
        loadAd(adUnitId);
    }

    /** Shows the held ad, or loads one and shows it as soon as it loads. */
    public void show(String adUnitId) {
        if (isAdAvailable()) {
            // Full-screen events of this ad go to an OpenAdLogCallback that is given this
            // instance.
            appOpenAd.setFullScreenContentCallback(new OpenAdLogCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            // Replaces loadCallback, so the callback from any earlier load is no longer held here.
            loadCallback = new OpenAdLoadCallback(this, adUnitId);
            AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), loadCallback);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is still the current one, so a newer activity
        // that has already resumed is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
