package listeners;

import app.billing.BillingCallback;

import com.android.billingclient.api.c_2;
import com.apps.roblox.skins.activity.SplashActivity;

import java.util.List;

/** The subscriptions query: the user is subscribed while it finds a purchase. */
public final class SubscriptionQueryListener implements BillingCallback {
    public static final SubscriptionQueryListener INSTANCE = new SubscriptionQueryListener();

    @Override
    public void onBillingResult(c_2 result, List purchases) {
        if (result.a == 0 && purchases != null) {
            SplashActivity.counterPrefs.setSubscribed(!purchases.isEmpty());
        }
    }
}
