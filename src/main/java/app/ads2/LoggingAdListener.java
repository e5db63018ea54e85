/*
 * Facebook interstitial listener that InterstitialAdManager.loadFacebookInterstitial uses, both
 * for the Facebook-only branch and for the backup after a failed Google load. Every event, errors
 * included, only writes a log line under one tag.
 */
package app.ads2;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class LoggingAdListener implements InterstitialAdListener {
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
        // A failure starts no retry or fallback, and the ad object stays in facebookInterstitial.
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad impression logged!");
    }
}
