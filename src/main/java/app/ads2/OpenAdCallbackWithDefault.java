/*
 * Full-screen callback for a Google app-open ad that keeps OpenAds' static isShowingAd flag in
 * step with the ad. On dismissal it clears the ad, resets the flag, requests the same unit again
 * and runs the default finished callback. A show failure runs that callback but leaves the ad and
 * the flag unchanged.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lib.master.ads.OpenAds;

import callbacks.AdCallbacks;
import defaults.DefaultOnAdFinished;

public final class OpenAdCallbackWithDefault extends FullScreenContentCallback {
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
        // The finished callback runs right after this reload request, without waiting for the load
        // to complete.
        ads.loadAd(adUnitId);
        ((DefaultOnAdFinished) callback).onAdFinished();
    }

    public final OpenAds ads;
    public final String adUnitId;
    public final AdCallbacks.OnAdFinished callback;

    public OpenAdCallbackWithDefault(OpenAds ads, String adUnitId) {
        // Always the default instance, which is what lets both handlers cast callback to
        // DefaultOnAdFinished.
        this.callback = DefaultOnAdFinished.INSTANCE;
        this.ads = ads;
        this.adUnitId = adUnitId;
    }
}
