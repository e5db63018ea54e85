package app.ads2;

import android.util.Log;

/**
 * Same log-only behaviour as InterstitialLogCallback. It is attached to ads loaded through
 * FallbackLoadCallback.
 */
public final class InterstitialShowCallback extends androidx.activity.result.d_2 {
    @Override
    public final void c(t4.a_2 adError) {
        String stringBuilder = "The ad failed to show." + adError.b;
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
    }

    @Override
    public final void b() {
        Log.e("AdsTAG-Interstitial-Google", "The ad was dismissed.");
    }

    @Override
    public final void d() {
        Log.e("AdsTAG-Interstitial-Google", "Interstitial ad impression logged!");
    }

    @Override
    public final void e() {
        Log.e("AdsTAG-Interstitial-Google", "The ad was shown.");
    }
}
