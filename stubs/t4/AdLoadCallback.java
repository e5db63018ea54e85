// Stand-in for the Google Mobile Ads load callback (not the real SDK): the shared base of the
// interstitial, app-open and rewarded load callbacks, and the load that answers them.
package t4;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdLoadCallback {
    public void l(j_2 error) {
    }

    public void m(Object ad) {
    }

    /** Posts the load's outcome to the main thread: an ad for a unit id, an error for an empty one. */
    public static void load(String unitId, AdLoadCallback callback, Supplier<Object> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.l(new j_2("Ad unit id is empty."));
            } else {
                callback.m(ad.get());
            }
        });
    }
}
