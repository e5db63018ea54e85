/*
 * Facebook interstitial listener that loadAd uses in its last branch, where the primary unit loads
 * as a Facebook ad. Load, display, click and impression events only log. A load error starts a
 * Google interstitial load for the backup unit. InterstitialLoadCallback stores that result in
 * InterstitialAdManager.googleInterstitial, where AdDisplayTask finds it.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public final class FallbackAdListener implements InterstitialAdListener {

    public final Context context;
    public final InterstitialAdManager manager;
    /**
     * Unit id of the backup side, used only by the Google load in onError.
     */
    public final String adCode;

    public FallbackAdListener(InterstitialAdManager manager, Context context, String adCode) {
        this.manager = manager;
        this.context = context;
        this.adCode = adCode;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad dismissed.");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // fall back to a Google interstitial with the backup unit
        Objects.requireNonNull(manager);
        AdRequest adRequest = new AdRequest.Builder().build();
        // There is no further fallback: if this load fails too, InterstitialLoadCallback just logs
        // and clears googleInterstitial.
        InterstitialAd.load(context, adCode, adRequest, new InterstitialLoadCallback());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad impression logged!");
    }
}
