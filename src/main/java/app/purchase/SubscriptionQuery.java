/*
 * Waits for the billing client to connect, then queries products of type "subs" and passes a
 * BillingResponseHandler wrapping this object as the callback, so the answer can reach host. Only
 * a setup result whose a is 0 starts the query. Any other result, or a later disconnect, does
 * nothing and does not reconnect.
 */
package app.purchase;

import app.listeners.BillingResponseHandler;

import billing.BillingStateListener;
import billing.QueryParams;

import com.android.billingclient.api.c_2;
import com.apps.roblox.skins.purchasing.PurchasingActivity;

/** Once billing is connected, queries the purchases; their answer asks for the plan's details. */
public final class SubscriptionQuery implements BillingStateListener {
    public final PurchasingActivity host;

    public SubscriptionQuery(PurchasingActivity host) {
        this.host = host;
    }

    @Override
    public void onBillingSetupFinished(c_2 billingResult) {
        if (billingResult.a == 0) {
            QueryParams.Builder builder = new QueryParams.Builder();
            builder.productType = "subs";
            host.billingClient.C(builder.build(), new BillingResponseHandler(this));
        }
    }

    @Override
    public void onBillingClientDisconnected() {
    }
}
