/*
 * Full-screen callback for a Google app-open ad that only tracks state. It sets
 * OpenAds.isShowingAd when the ad shows, and on dismissal clears the ad and the flag. Unlike the
 * other open-ad callbacks it starts no reload and runs no finished callback, including on a show
 * failure.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lib.master.ads.OpenAds;

public final class OpenAdLogCallback extends FullScreenContentCallback {
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdsTAG-Open-Google", "Open ad failed to show");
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
    }

    public final OpenAds ads;

    public OpenAdLogCallback(OpenAds ads) {
        this.ads = ads;
    }
}
