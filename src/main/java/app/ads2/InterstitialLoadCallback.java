/*
 * Load callback for Google interstitials without a fallback. A loaded ad is stored in
 * InterstitialAdManager.googleInterstitial with a logging show callback, and a failure logs and
 * clears that slot.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String stringBuilder = "Interstitial Not Loaded: " + loadAdError.getMessage();
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
        InterstitialAdManager.googleInterstitial = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager.googleInterstitial = interstitialAd;
        // The show callback is attached at load time, before AdDisplayTask calls show.
        InterstitialAdManager.googleInterstitial.setFullScreenContentCallback(new InterstitialLogCallback());
    }
}
