/*
 * Full-screen callback that OpenAdLoadCallback attaches to each loaded app-open ad. It sets
 * OpenAds.isShowingAd while the ad is on screen. On dismissal it clears the ad, resets the flag,
 * requests the same unit again and runs the finished callback. A show failure runs only the
 * finished callback.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lib.master.ads.OpenAds;

import callbacks.AdCallbacks;
import defaults.DefaultOnAdFinished;

public final class OpenAdCallbackWithLoad extends FullScreenContentCallback {
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdsTAG-Open-Google", "Open ad failed to show");
        ((DefaultOnAdFinished) callback).onAdFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("AdsTAG-Open-Google", "Open ad showed");
        OpenAds.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("AdsTAG-Open-Google", "Open ad dismissed");
        ads.appOpenAd = null;
        OpenAds.isShowingAd = false;
        // Requests the next ad for the same unit before reporting the finish.
        ads.loadAd(adUnitId);
        ((DefaultOnAdFinished) callback).onAdFinished();
    }

    public final OpenAds ads;
    public final String adUnitId;
    public final AdCallbacks.OnAdFinished callback;

    /**
     * The handlers cast callback to DefaultOnAdFinished, so any other OnAdFinished here throws
     * ClassCastException; OpenAdLoadCallback passes DefaultOnAdFinished.INSTANCE.
     */
    public OpenAdCallbackWithLoad(OpenAds ads, String adUnitId, AdCallbacks.OnAdFinished callback) {
        this.ads = ads;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }
}
