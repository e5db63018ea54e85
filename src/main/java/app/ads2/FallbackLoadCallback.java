/*
 * Load callback for the case where Google is primary and Facebook is the backup. A loaded ad goes
 * into InterstitialAdManager.googleInterstitial with a logging show callback. A failure clears
 * that slot and has the manager load the backup unit as a Facebook interstitial.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class FallbackLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final Context context;
    /**
     * Backup unit id, read only when the Google load fails.
     */
    public final String adCode;

    public FallbackLoadCallback(InterstitialAdManager manager, Context context, String adCode) {
        this.manager = manager;
        this.context = context;
        this.adCode = adCode;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String stringBuilder = "Interstitial Not Loaded: " + loadAdError.getMessage();
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
        InterstitialAdManager.googleInterstitial = null;
        // This Facebook load uses LoggingAdListener, so a second failure only logs.
        manager.loadFacebookInterstitial(context, adCode);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager.googleInterstitial = interstitialAd;
        InterstitialAdManager.googleInterstitial.setFullScreenContentCallback(new InterstitialShowCallback());
    }
}
