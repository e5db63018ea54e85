/*
 * One object plays four callback roles, and each role casts the shared owner to a different type.
 * Only the method that matches the owner passed in can run without a ClassCastException. As a
 * cursor function it marks stored events as dropped, as a success listener it forwards the body to
 * a response handler, and as a billing callback it starts a subscription query.
 */
package app.listeners;

import android.database.Cursor;

import app.api.ApiClient;
import app.billing.BillingCallback;
import app.events.EventStore;
import app.helpers.PurchaseHelper;
import app.http.RequestResult;
import app.logs.DroppedEvent;
import app.purchase.SubscriptionQuery;
import app.util.ListUtils;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;

import java.util.List;

public final class BillingResponseHandler implements PurchaseHelper.Listener, BillingCallback, RequestResult.SuccessListener, EventStore.CursorFunction {
    public final Object owner;

    public BillingResponseHandler(Object obj) {
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.owner;
        Cursor cursor = (Cursor) obj;
        // Each row's column 0 is read as the id and column 1 as a string, and every row is
        // recorded as dropped for reaching max retries. An empty cursor records nothing, and the
        // function always returns null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        ApiClient.ResponseHandler handler = (ApiClient.ResponseHandler) this.owner;
        String str = (String) obj;
        handler.onSuccess(str);
    }

    @Override
    public final void onBillingResult(c_2 result, List list) {
        SubscriptionQuery query = (SubscriptionQuery) this.owner;
        // The nested builder gets the plan's product id and the string "subs". What it builds is
        // wrapped in a one-item list, and the resulting e_2 goes to the host's billing client with
        // a SubscriptionDetailsListener for the same query.
        e_2.a_2 paramsBuilder = new e_2.a_2();
        e_2.b_2.a_2 productBuilder = new e_2.b_2.a_2();
        productBuilder.a = query.host.plan.productId;
        productBuilder.b = "subs";
        paramsBuilder.a(ListUtils.listOf(productBuilder.a()));
        e_2 params = new e_2(paramsBuilder);
        query.host.billingClient.B(params, new SubscriptionDetailsListener(query));
    }
}
