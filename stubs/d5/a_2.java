// Stand-in for the Google Mobile Ads interstitial ad (not the real SDK): loads for any
// non-empty unit id and "shows" by calling the show callbacks.
package d5;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.d_2;

public final class a_2 {
    public final String unitId;
    private d_2 callback;

    public a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, t4.e_2 request, b_2 callback) {
        t4.AdLoadCallback.load(unitId, callback, () -> new a_2(unitId));
    }

    public void c(d_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.d();
            callback.b();
        }
    }
}
