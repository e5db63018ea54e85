/*
 * Robolectric tests of the start, dashboard, calculator and settings screens, and of
 * DialogHelper's error dialog. Each test drives a screen by clicks and reads what it leaves: the
 * Intent it starts, through TestApp.next, a toast, or a dialog.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;


import app.ads.DialogHelper;

import com.apps.roblox.skins.activity.CalculatorActivity;
import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.DashboardActivity;
import com.apps.roblox.skins.activity.SettingActivity;
import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void startButtonCompletesStartFlowAndNextLaunchGoesToDashboard() {
        StartActivity start = TestApp.open(StartActivity.class, TestApp.launch());
        start.binding.startButton.performClick();
        // Completing start is saved, so the next launch goes straight to the dashboard instead of
        // the start screen.
        assertTrue(SplashActivity.appPrefs.isStartCompleted());
        assertEquals(DashboardActivity.class.getName(), TestApp.next(start).getComponent().getClassName());
        assertEquals(DashboardActivity.class.getName(), TestApp.launch().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsBannersNativeAdAndOpensCategories() {
        TestApp.launch();
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // The native ad arrives later, so the test polls until the container has its one child.
        TestApp.waitFor(() -> dashboard.binding.nativeAd.getChildCount() == 1);
        assertEquals("Google ad native-unit-1", ((TextView) dashboard.findViewById(R.id.adHeadline)).getText().toString());
        assertEquals(2, dashboard.binding.bannerList.getChildCount());
        dashboard.binding.bannerList.getChildAt(0).performClick();
        Intent banner = TestApp.next(dashboard);
        // A banner click opens its link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("https://www.example.com/skins-guide", banner.getDataString());
        // The third category is "Stuff", passed to CategoryActivity as categoryName.
        dashboard.binding.categoryList.getChildAt(2).performClick();
        Intent category = TestApp.next(dashboard);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Stuff", category.getStringExtra("categoryName"));
        dashboard.binding.calculatorButton.performClick();
        assertEquals(CalculatorActivity.class.getName(), TestApp.next(dashboard).getComponent().getClassName());
    }

    @Test
    public void calculatorConvertsAndRejectsEmptyValue() {
        CalculatorActivity calculator = Robolectric.setupActivity(CalculatorActivity.class);
        calculator.binding.valueInput.setText("1000");
        calculator.binding.convertButton.performClick();
        // 1000 converts to 3.5, a factor of 0.0035, shown after "Result Value: ".
        assertEquals("Result Value: 3.5", calculator.binding.resultText.getText().toString());
        // A lone dot gets the same message as an empty field.
        calculator.binding.valueInput.setText(".");
        calculator.binding.convertButton.performClick();
        assertEquals("Value Cannot Be Empty", ShadowToast.getTextOfLatestToast());
        calculator.binding.valueInput.setText("");
        calculator.binding.convertButton.performClick();
        assertEquals("Value Cannot Be Empty", ShadowToast.getTextOfLatestToast());
        // Back finishes the calculator rather than starting another screen.
        calculator.binding.back.performClick();
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void settingsReviewDialogRatesOnStoreAndBackFinishes() {
        TestApp.launch();
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.binding.rateButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Rate now opens the app's store page and closes the dialog.
        review.findViewById(R.id.rateNow).performClick();
        assertEquals("market://details?id=com.apps.roblox.skins", TestApp.next(settings).getDataString());
        assertFalse(review.isShowing());
        settings.binding.back.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void errorDialogConfirmReachesListenerAndCloseOnlyCloses() {
        // A one-element array, so the listener lambda can set it.
        boolean[] confirmed = {false};
        SettingActivity host = Robolectric.setupActivity(SettingActivity.class);
        new DialogHelper().showError(host, "Title", "Description", "OK", () -> confirmed[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Close only dismisses the dialog, and the listener is not called.
        dialog.findViewById(R.id.closeNow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(confirmed[0]);
        new DialogHelper().showError(host, "Title", "Description", "OK", () -> confirmed[0] = true);
        // The confirm button calls the listener, and the dialog is closed as well.
        ShadowDialog.getLatestDialog().findViewById(R.id.responseNow).performClick();
        assertTrue(confirmed[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
