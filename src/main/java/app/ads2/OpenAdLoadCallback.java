/*
 * Load callback for Google app-open ads that shows the ad as soon as it loads. On success it
 * stores the ad and its load time in OpenAds, attaches OpenAdCallbackWithLoad and shows the ad on
 * OpenAds' current activity. On failure it logs the whole LoadAdError and runs the default
 * finished callback, so a failed load ends the flow as a dismissal does.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lib.master.ads.OpenAds;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AdCallbacks;
import defaults.DefaultOnAdFinished;

public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdCallbacks.OnAdFinished callback;
    public final OpenAds ads;
    public final String adUnitId;

    public OpenAdLoadCallback(OpenAds ads, String adUnitId) {
        this.callback = DefaultOnAdFinished.INSTANCE;
        this.ads = ads;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdsTAG-Open-Google", "Open ad " + loadAdError);
        ((DefaultOnAdFinished) callback).onAdFinished();
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Log.e("AdsTAG-Open-Google", "Open ad loaded.");
        ads.appOpenAd = ad;
        // Stored as epoch milliseconds.
        ads.loadTime = new Date().getTime();
        // The show callback is set before the ad is shown. It clears appOpenAd and
        // reloads the same unit after dismissal.
        OpenAdCallbackWithLoad openAdCallbackWithLoad = new OpenAdCallbackWithLoad(ads, adUnitId, callback);
        ads.appOpenAd.setFullScreenContentCallback(openAdCallbackWithLoad);
        Activity activity = ads.currentActivity;
        // Throws NullPointerException if OpenAds has no current activity at the moment the load
        // completes.
        Intrinsics.checkNotNull(activity);
        ads.appOpenAd.show(activity);
    }
}
