/*
 * Close button of the reward dialog: stops a running countdown, dismisses the dialog and resets
 * the manager's shared counters to 5 seconds and 100 progress, so the next countdown starts from
 * the same values.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class CancelRewardClickListener implements View.OnClickListener {
    public final RewardAdManager manager;
    public final Dialog dialog;

    public CancelRewardClickListener(final RewardAdManager manager, final Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        if (manager.isCountingDown) {
            manager.countDownTimer.cancel();
        }
        dialog.dismiss();
        manager.secondsLeft = 5;
        manager.progressValue = 100;
    }
}
