package app.ads2;

import android.util.Log;

public final class InterstitialLoadCallback extends d5.b_2 {

    @Override
    public final void l(t4.j_2 loadAdError) {
        String stringBuilder = "Interstitial Not Loaded: " + loadAdError.b;
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
        // Clearing the slot lets the next loadAd call request again.
        InterstitialAdManager.googleInterstitial = null;
    }

    @Override
    public final void m(Object obj) {
        // The loaded ad overwrites any ad already held.
        InterstitialAdManager.googleInterstitial = (d5.a_2) obj;
        InterstitialAdManager.googleInterstitial.c(new InterstitialLogCallback());
    }
}
