package app.helpers;

import app.billing.BillingCallback;

/** Purchase updates of the billing client. */
public final class PurchaseHelper {

    /** Told of the purchases that changed, in a billing result's shape. */
    public interface Listener extends BillingCallback {
    }
}
