/*
 * Robolectric tests of the purchasing screen, which lists the plans saved by launch, and of
 * ParcelWriter's billing record builders.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.c_2;
import com.apps.roblox.skins.purchasing.PurchasingActivity;

import k6.f3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void purchasingScreenListsSavedPlansAndShowsPlanDetails() {
        TestApp.launch();
        PurchasingActivity purchasing = Robolectric.setupActivity(PurchasingActivity.class);
        // Launch stored two plans, and the first, weekly_premium, is the selected plan.
        assertEquals(2, purchasing.binding.planList.getChildCount());
        assertEquals("weekly_premium", purchasing.plan.productId);
        // The details line is filled in later, so it is polled until it shows the product id and
        // then its type in brackets.
        TestApp.waitFor(() -> purchasing.binding.detailsText.getText().toString().equals("weekly_premium (subs)"));
    }

    @Test
    public void billingRecordsCarryTheResult() {
        // The first argument lands in result.detailCode and the second in type; the c_2's code and
        // message go to responseCode and debugMessage.
        f3_2 record = ParcelWriter.buildPurchaseRecord(7, 3, new c_2(4, "Item unavailable"));
        assertEquals(4, record.result.responseCode);
        assertEquals("Item unavailable", record.result.debugMessage);
        assertEquals(7, record.result.detailCode);
        assertEquals(3, record.type);
        assertEquals(9, ParcelWriter.buildIdRecord(9).value);
    }
}
