// Stand-in for the Google Mobile Ads native ad and its loader (not the real SDK): loads for any
// non-empty unit id; headline and body are made from the unit id.
package h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public final String unitId;
    public boolean destroyed;

    public b_2(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, t4.e_2 request, c_2 readyListener, t4.c_2 adListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                adListener.b(new t4.j_2("Ad unit id is empty."));
            } else {
                readyListener.a(new b_2(unitId));
                adListener.c();
            }
        });
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }

    public String getHeadline() {
        return "Google ad " + unitId;
    }

    public String getBody() {
        return "Native ad for unit " + unitId;
    }

    /** The ad-ready listener. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
