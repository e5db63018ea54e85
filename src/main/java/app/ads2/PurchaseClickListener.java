/*
 * Premium button of the reward dialog: opens the purchasing screen from the download activity held
 * by the callback, then closes the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.apps.roblox.skins.purchasing.PurchasingActivity;

import app.listeners.DownloadActivityCallback;

public final class PurchaseClickListener implements View.OnClickListener {
    public final RewardAdManager.RewardShowCallback rewardShowCallBack;
    public final Dialog dialog;

    public PurchaseClickListener(final RewardAdManager.RewardShowCallback rewardShowCallBack, final Dialog dialog) {
        this.rewardShowCallBack = rewardShowCallBack;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The cast succeeds only when the callback given to showRewardDialog is a
        // DownloadActivityCallback; any other implementation throws ClassCastException here.
        final DownloadActivityCallback downloadCallback = (DownloadActivityCallback) rewardShowCallBack;
        final Intent intent = new Intent(downloadCallback.activity, PurchasingActivity.class);
        downloadCallback.activity.startActivity(intent);
        dialog.dismiss();
    }
}
