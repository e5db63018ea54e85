/*
 * Robolectric tests of the skin screen, opened from category 1 as a click there would open it. A
 * free skin is saved at once. A locked skin asks through a dialog, where a rewarded ad unlocks and
 * saves it, closing stops the countdown, and the premium button opens purchasing. Saved files are
 * compared byte for byte with the backend's skin file.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.ads2.RewardAdManager;

import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.DownloadActivity;
import com.apps.roblox.skins.activity.InfoActivity;
import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.purchasing.PurchasingActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** Opens the skin at this position of the first category, as the category screen does. */
    static DownloadActivity skin(int position) {
        TestApp.launch();
        CategoryActivity category = CategorySearchTest.category("1", "Boys");
        TestApp.waitFor(() -> category.items.size() == 20);
        // Position 0 is a free skin; position 2 is the locked skin with id 3.
        category.binding.recyclerView.getChildAt(position).performClick();
        DownloadActivity download = TestApp.open(DownloadActivity.class, TestApp.next(category));
        // Idles so that the interstitial shown on the way in has finished.
        TestApp.idleFor(1000);
        return download;
    }

    static File saved(DownloadActivity download) {
        // The file is named after the skin id, such as 3.png for skin 3, and sits inside the
        // screen's SavedImages folder.
        return new File(new DownloadActivity.SavedImages(download).getFolder(), download.skinId + ".png");
    }

    static void assertSaved(DownloadActivity download) throws Exception {
        // Polls until the file exists and the button reads "Saved", since saving finishes later.
        TestApp.waitFor(() -> saved(download).exists() && download.binding.download.getText().toString().equals("Saved"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/files/skin.png")), Files.readAllBytes(saved(download).toPath()));
    }

    @Test
    public void freeSkinIsSavedAtOnceAndInfoOpens() throws Exception {
        DownloadActivity download = skin(0);
        download.binding.download.performClick();
        assertSaved(download);
        download.binding.info.performClick();
        assertEquals(InfoActivity.class.getName(), TestApp.next(download).getComponent().getClassName());
    }

    @Test
    public void lockedSkinIsUnlockedByRewardThenSaved() throws Exception {
        DownloadActivity download = skin(2);
        download.binding.download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRewarded).performClick();
        // Idles past the reward countdown; after it, the dialog is closed and skin 3 is recorded
        // as purchased.
        TestApp.idleFor(6000);
        assertFalse(dialog.isShowing());
        assertTrue(SplashActivity.adsManager.isPurchased(3));
        assertSaved(download);
    }

    @Test
    public void cancelStopsCountdownAndUnlockedSkinSavesWithoutDialog() throws Exception {
        DownloadActivity download = skin(2);
        download.binding.download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With this property false, the CountDownTimer created by the click doesn't run by itself,
        // so its ticks are driven by hand. The property is cleared right after, so other tests get
        // real timers.
        System.setProperty("robolectric.useRealCountDownTimer", "false");
        try {
            dialog.findViewById(R.id.btnRewarded).performClick();
        } finally {
            System.clearProperty("robolectric.useRealCountDownTimer");
        }
        RewardAdManager manager = download.getRewardAdManager();
        shadowOf(manager.countDownTimer).invokeTick(4000);
        // Closing cancels the timer; afterwards secondsLeft reads 5 and skin 3 stays locked.
        dialog.findViewById(R.id.closeNow).performClick();
        assertFalse(shadowOf(manager.countDownTimer).hasStarted());
        assertFalse(dialog.isShowing());
        assertEquals(5, manager.secondsLeft);
        assertFalse(SplashActivity.adsManager.isPurchased(3));

        // Marks skin 3 as bought directly in the table, so the next download click saves with no
        // new dialog: the latest dialog is still the old one.
        SplashActivity.adsManager.getWritableDatabase().execSQL("INSERT INTO purchasingTable (skinID) VALUES (?)", new Object[]{3});
        download.binding.download.performClick();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertSaved(download);
    }

    @Test
    public void premiumButtonOpensPurchasing() {
        DownloadActivity download = skin(2);
        download.binding.download.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPremium).performClick();
        assertEquals(PurchasingActivity.class.getName(), TestApp.next(download).getComponent().getClassName());
    }
}
