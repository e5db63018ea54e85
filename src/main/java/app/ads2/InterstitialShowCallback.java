/*
 * Full-screen callback that FallbackLoadCallback attaches to Google interstitials. Like
 * InterstitialLogCallback, its four events only log, and clearing googleInterstitial is left to
 * AdDisplayTask.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String stringBuilder = "The ad failed to show." + adError.getMessage();
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A dismissal does not reload; another ad needs a new loadAd call.
        Log.e("AdsTAG-Interstitial-Google", "The ad was dismissed.");
    }

    @Override
    public final void onAdImpression() {
        Log.e("AdsTAG-Interstitial-Google", "Interstitial ad impression logged!");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("AdsTAG-Interstitial-Google", "The ad was shown.");
    }
}
