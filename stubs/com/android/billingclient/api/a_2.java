// Stand-in for the Play Billing client (not the real library): no service; every call answers
// OK on the main looper.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /**
     * The purchases the client answers. Empty: the user is unpaid. Only a test's own call may add
     * to it; main code never does.
     */
    public static final List<Object> purchases = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Context context, app.helpers.PurchaseHelper.Listener listener) {
    }

    public void w(billing.BillingStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(new c_2(0, "")));
    }

    public void C(billing.QueryParams params, app.billing.BillingCallback callback) {
        handler.post(() -> callback.onBillingResult(new c_2(0, ""), new ArrayList<>(purchases)));
    }

    /** Product details answer the products asked for, with no price. */
    public void B(e_2 params, app.billing.BillingCallback callback) {
        List<Object> products = params.a == null ? new ArrayList<>() : new ArrayList<Object>(params.a);
        handler.post(() -> callback.onBillingResult(new c_2(0, ""), products));
    }
}
