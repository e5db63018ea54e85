/*
 * Ends the chain started by SubscriptionQuery: whatever the result code, the details list goes
 * straight to PurchasingActivity.showDetails on the query's host.
 */
package app.listeners;

import app.billing.BillingCallback;
import app.purchase.SubscriptionQuery;

import com.android.billingclient.api.c_2;

import java.util.List;

/** Hands the plan's product details to the purchasing screen. */
public final class SubscriptionDetailsListener implements BillingCallback {
    public final SubscriptionQuery query;

    public SubscriptionDetailsListener(SubscriptionQuery query) {
        this.query = query;
    }

    @Override
    public void onBillingResult(c_2 result, List details) {
        query.host.showDetails(details);
    }
}
