package app.ads2;

import android.util.Log;

import com.lib.master.ads.OpenAds;

/**
 * Log-only open ad callbacks. Dismissal clears the ad and the showing flag but does not reload or
 * notify anyone.
 */
public final class OpenAdLogCallback extends androidx.activity.result.d_2 {
    @Override
    public final void c(t4.a_2 adError) {
        // A failed show leaves appOpenAd and isShowingAd unchanged.
        Log.e("AdsTAG-Open-Google", "Open ad failed to show");
    }

    @Override
    public final void e() {
        Log.e("AdsTAG-Open-Google", "Open ad showed");
        OpenAds.isShowingAd = true;
    }

    @Override
    public final void b() {
        Log.e("AdsTAG-Open-Google", "Open ad dismissed");
        ads.appOpenAd = null;
        OpenAds.isShowingAd = false;
    }

    public final OpenAds ads;

    public OpenAdLogCallback(OpenAds ads) {
        this.ads = ads;
    }
}
