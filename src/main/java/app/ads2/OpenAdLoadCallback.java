package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.lib.master.ads.OpenAds;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AdCallbacks;
import defaults.DefaultOnAdFinished;

/**
 * Shows the open ad as soon as it loads. currentActivity must be set by then. callback is always
 * DefaultOnAdFinished.INSTANCE, so the casts hold.
 */
public final class OpenAdLoadCallback extends v4.a_2.a_3 {

    public final AdCallbacks.OnAdFinished callback;
    public final OpenAds ads;
    public final String adUnitId;

    public OpenAdLoadCallback(OpenAds ads, String adUnitId) {
        this.callback = DefaultOnAdFinished.INSTANCE;
        this.ads = ads;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void l(t4.j_2 loadAdError) {
        Log.e("AdsTAG-Open-Google", "Open ad " + loadAdError);
        ((DefaultOnAdFinished) callback).onAdFinished();
    }

    @Override
    public final void m(Object obj) {
        v4.a_2 ad = (v4.a_2) obj;
        Log.e("AdsTAG-Open-Google", "Open ad loaded.");
        ads.appOpenAd = ad;
        // loadTime is in epoch milliseconds.
        ads.loadTime = new Date().getTime();
        // The show callback is handed to c() before d(activity) runs. It clears appOpenAd and
        // reloads the same unit after dismissal.
        OpenAdCallbackWithLoad openAdCallbackWithLoad = new OpenAdCallbackWithLoad(ads, adUnitId, callback);
        ads.appOpenAd.c(openAdCallbackWithLoad);
        Activity activity = ads.currentActivity;
        Intrinsics.checkNotNull(activity);
        ads.appOpenAd.d(activity);
    }
}
