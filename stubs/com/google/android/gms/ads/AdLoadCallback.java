// Stand-in for the Google Mobile Ads load callback (not the real SDK): the shared base of the
// interstitial, app-open and rewarded load callbacks, and the load that answers them.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }

    /** Posts the load's outcome to the main thread: an ad for a unit id, an error for an empty one. */
    public static <AdT> void load(String unitId, AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }
}
