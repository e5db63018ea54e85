package app.ads2;

import android.app.Dialog;
import android.os.CountDownTimer;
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
        RewardAdManager manager = this.manager;
        final Dialog dialog = this.dialog;
        if (manager.isCountingDown) {
            final CountDownTimer countDownTimer = manager.countDownTimer;
            s1.b_2.g(countDownTimer);
            countDownTimer.cancel();
        }
        dialog.dismiss();
        manager.secondsLeft = 5;
        manager.progressValue = 100;
    }
}
