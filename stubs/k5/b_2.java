// Stand-in for the Google Mobile Ads rewarded ad (not the real SDK): loads for any non-empty
// unit id and "shows" by calling the show callbacks and granting the reward.
package k5;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.d_2;

public final class b_2 {
    public final String unitId;
    private d_2 callback;

    public b_2(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, t4.e_2 request, c_2 callback) {
        t4.AdLoadCallback.load(unitId, callback, () -> new b_2(unitId));
    }

    public void c(d_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, e3.e_2 listener) {
        if (callback != null) {
            callback.e();
        }
        if (listener != null) {
            listener.a();
        }
        if (callback != null) {
            callback.b();
        }
    }
}
