package listeners;

import app.helpers.PurchaseHelper;

import com.android.billingclient.api.c_2;

import java.util.List;

/** A purchase update records the subscribed state as the subscriptions query does. */
public final class PurchaseUpdateListener implements PurchaseHelper.Listener {
    public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

    @Override
    public void onBillingResult(c_2 result, List purchases) {
        SubscriptionQueryListener.INSTANCE.onBillingResult(result, purchases);
    }
}
