package billing;

import com.android.billingclient.api.c_2;

/** The billing client's connection state. */
public interface BillingStateListener {
    void onBillingSetupFinished(c_2 billingResult);

    void onBillingClientDisconnected();
}
