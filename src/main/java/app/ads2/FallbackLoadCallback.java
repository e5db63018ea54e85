package app.ads2;

import android.content.Context;
import android.util.Log;

/**
 * Google-first load. A failure clears the Google slot and loads the backup unit on Facebook. That
 * listener only logs, so the chain stops there.
 */
public final class FallbackLoadCallback extends d5.b_2 {

    public final InterstitialAdManager manager;
    public final Context context;
    public final String adCode;

    public FallbackLoadCallback(InterstitialAdManager manager, Context context, String adCode) {
        this.manager = manager;
        this.context = context;
        this.adCode = adCode;
    }

    @Override
    public final void l(t4.j_2 loadAdError) {
        String stringBuilder = "Interstitial Not Loaded: " + loadAdError.b;
        Log.e("AdsTAG-Interstitial-Google", stringBuilder);
        InterstitialAdManager.googleInterstitial = null;
        manager.loadFacebookInterstitial(context, adCode);
    }

    @Override
    public final void m(Object obj) {
        InterstitialAdManager.googleInterstitial = (d5.a_2) obj;
        InterstitialAdManager.googleInterstitial.c(new InterstitialShowCallback());
    }
}
