/*
 * Shared state for the rewarded-ad flow: loadRewardedAd fills rewardedAd asynchronously, and
 * showRewardDialog builds the dialog and wires its three buttons to listeners that all hold this
 * object. The countdown fields are written by RewardCountdownTimer on each tick and reset to 5 and
 * 100 both by the cancel listener and when the timer finishes, so every countdown begins from the
 * same values.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;

import com.apps.roblox.skins.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

/** Loads and holds a rewarded ad together with the countdown state shown before it. */
public final class RewardAdManager {
    public String placementId;
    public String adUnitId;
    /**
     * Null until a load succeeds, and null again after a failed load, a dismissal or a failed
     * show; RewardCountdownTimer shows the ad only when this is non-null.
     */
    public RewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    /**
     * Set on each tick and cleared on finish; the cancel button reads it to decide whether the
     * timer must be cancelled.
     */
    public boolean isCountingDown;
    /**
     * Drops by one per tick, and the label shows the value from before the drop.
     */
    public int secondsLeft = 5;
    /**
     * Drops by 20 per tick, e.g. 100, 80, 60, and sets the progress bar.
     */
    public int progressValue = 100;

    public final void loadRewardedAd(Context context, String str) {
        // Kept for the reload that RewardAdCallback starts once the ad is gone.
        this.adUnitId = str;
        RewardedAd currentAd = this.rewardedAd;
        // A held ad is kept as it is; a new request is made only when no ad is held.
        if (currentAd == null) {
            AdRequest request = new AdRequest.Builder().build();
            // A null ad unit id throws here, before any request reaches the SDK.
            Intrinsics.checkNotNull(str);
            // The load is asynchronous: rewardedAd stays null until onAdLoaded runs, so a show
            // attempted earlier finds no ad.
            RewardedAd.load(context, str, request, new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to load." + loadAdError.getMessage());
                    RewardAdManager.this.rewardedAd = null;
                }

                @Override
                public final void onAdLoaded(RewardedAd ad) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad is loaded and ready to show!");
                    RewardAdManager.this.rewardedAd = ad;
                }
            });
        }
    }

    /** The dialog before the rewarded ad: watch the video, go premium, or cancel. */
    public final void showRewardDialog(Context context, RewardShowCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_reward);
        // With cancelable off, back presses and outside taps do nothing; the dialog closes only
        // through its buttons or when the countdown finishes.
        dialog.setCancelable(false);
        CircularRevealLinearLayout btnPremium = dialog.findViewById(R.id.btnPremium);
        CircularRevealRelativeLayout btnRewarded = dialog.findViewById(R.id.btnRewarded);
        ProgressBar progressBar = dialog.findViewById(R.id.rewardProgress);
        MaterialTextView description = dialog.findViewById(R.id.dialogDescription);
        MaterialTextView rewardTitle = dialog.findViewById(R.id.txtRewardTitle);
        // The rewarded button gets every view it changes, because its listener swaps the premium
        // button for the progress bar and hands the rest to the countdown timer.
        btnRewarded.setOnClickListener(new RewardDownloadClickListener(btnPremium, progressBar, description, this, btnRewarded, rewardTitle, dialog, callback));
        btnPremium.setOnClickListener(new PurchaseClickListener(callback, dialog));
        dialog.findViewById(R.id.closeNow).setOnClickListener(new CancelRewardClickListener(this, dialog));
        dialog.show();
    }

    public interface RewardLoadCallback {
    }

    /**
     * Declares nothing; the listeners and the timer cast it to DownloadActivityCallback to reach
     * the activity, so any implementation passed to showRewardDialog must be that class.
     */
    public interface RewardShowCallback {
    }
}
