/*
 * Runnable that InterstitialAdManager.showInterstitialWithDialog posts after a one-second delay.
 * It reads the manager's static interstitial slots, and a Google ad wins over a Facebook one. In
 * either branch it dismisses the manager's progress dialog and nulls the slot it used, so the same
 * ad object is not shown twice.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

// Shows whichever interstitial is ready, closes the progress dialog and notifies the callback.
public final class AdDisplayTask implements Runnable {
    public final Context context;
    public final InterstitialAdManager manager;
    public final InterstitialAdManager.AdClosedCallback callback;

    public AdDisplayTask(Context context, InterstitialAdManager manager, InterstitialAdManager.AdClosedCallback callback) {
        this.context = context;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (InterstitialAdManager.googleInterstitial != null) {
            // The context is cast to Activity, so it must be one; a plain Context throws
            // ClassCastException here.
            InterstitialAdManager.googleInterstitial.show((Activity) context);
            manager.dismissDialog();
            InterstitialAdManager.googleInterstitial = null;
        } else {
            // The Facebook ad is shown only if it exists, has loaded and is not invalidated, but
            // the dialog is dismissed and the slot cleared either way.
            InterstitialAd facebookAd = InterstitialAdManager.facebookInterstitial;
            if (facebookAd != null) {
                if (facebookAd.isAdLoaded()) {
                    if (!facebookAd.isAdInvalidated()) {
                        facebookAd.show();
                    }
                }
            }
            manager.dismissDialog();
            InterstitialAdManager.facebookInterstitial = null;
        }
        // Runs in both branches right after show() returns or is skipped, not from an ad dismissal
        // event.
        callback.onClosed();
    }
}
