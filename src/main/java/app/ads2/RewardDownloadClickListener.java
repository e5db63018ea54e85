/*
 * Handles the watch-video button in the reward dialog. It hides the premium button, shows the
 * progress bar and a fixed description, animates the bar from 100 to 0 over five seconds, and
 * starts a RewardCountdownTimer whose finish shows the ad. The running timer is stored in the
 * manager so the cancel button can stop it.
 */
package app.ads2;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class RewardDownloadClickListener implements View.OnClickListener {
    public final CircularRevealLinearLayout btnPremium;
    public final ProgressBar mProgressBar;
    public final MaterialTextView dialogDescriptionText;
    /**
     * Fixed text set in the constructor and placed in the description view on click.
     */
    public final String message;
    public final RewardAdManager manager;
    public final CircularRevealRelativeLayout btnRewardedLayout;
    public final MaterialTextView txtRewardTitle;
    public final Dialog dialog;
    public final RewardAdManager.RewardShowCallback rewardShowCallBack;

    public RewardDownloadClickListener(final CircularRevealLinearLayout btnPremium, final ProgressBar mProgressBar, final MaterialTextView dialogDescriptionText, final RewardAdManager manager, final CircularRevealRelativeLayout btnRewardedLayout, final MaterialTextView txtRewardTitle, final Dialog dialog, final RewardAdManager.RewardShowCallback rewardShowCallBack) {
        this.btnPremium = btnPremium;
        this.mProgressBar = mProgressBar;
        this.dialogDescriptionText = dialogDescriptionText;
        this.message = "Download skin after watching video ad.";
        this.manager = manager;
        this.btnRewardedLayout = btnRewardedLayout;
        this.txtRewardTitle = txtRewardTitle;
        this.dialog = dialog;
        this.rewardShowCallBack = rewardShowCallBack;
    }

    @Override
    public final void onClick(final View view) {
        CircularRevealLinearLayout btnPremium = this.btnPremium;
        ProgressBar mProgressBar = this.mProgressBar;
        MaterialTextView dialogDescriptionText = this.dialogDescriptionText;
        String message = this.message;
        RewardAdManager manager = this.manager;
        CircularRevealRelativeLayout btnRewardedLayout = this.btnRewardedLayout;
        MaterialTextView txtRewardTitle = this.txtRewardTitle;
        Dialog dialog = this.dialog;
        RewardAdManager.RewardShowCallback rewardShowCallBack = this.rewardShowCallBack;
        // Hiding the premium button removes the purchase path once the countdown has begun.
        btnPremium.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        dialogDescriptionText.setText(message);
        dialogDescriptionText.setVisibility(View.VISIBLE);
        // Progress runs down from 100 to 0 over the five-second countdown
        final ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", new int[] { 100, 0 });
        // Matches the timer's 5000 ms. The timer's ticks also set the bar's progress, in steps of
        // 20.
        animator.setDuration(5000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // CountDownTimer.start returns the timer itself, so countDownTimer holds the running
        // instance that CancelRewardClickListener cancels.
        manager.countDownTimer = new RewardCountdownTimer(manager, btnRewardedLayout, txtRewardTitle, mProgressBar, dialog, rewardShowCallBack).start();
    }
}
