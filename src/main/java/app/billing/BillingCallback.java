package app.billing;

import com.android.billingclient.api.c_2;

import java.util.List;

/** The answer of a billing query: its result and the purchases or products it found. */
public interface BillingCallback {
    void onBillingResult(c_2 result, List list);
}
