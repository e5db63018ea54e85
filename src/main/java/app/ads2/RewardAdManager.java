package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import k5.b_2;
import k5.c_2;
import kotlin.jvm.internal.Intrinsics;
import t4.e_2;
import t4.j_2;

/** Loads and holds a rewarded ad together with the countdown state shown before it. */
public final class RewardAdManager {
    public String placementId;
    public String adUnitId;
    public b_2 rewardedAd;
    public CountDownTimer countDownTimer;
    public boolean isCountingDown;
    public int secondsLeft = 5;
    public int progressValue = 100;

    public final void loadRewardedAd(Context context, String str) {
        // Kept for the reload that RewardAdCallback starts once the ad is gone.
        this.adUnitId = str;
        b_2 currentAd = this.rewardedAd;
        if (currentAd == null) {
            e_2.a_2 builder = new e_2.a_2();
            e_2 request = new e_2(builder);
            Intrinsics.checkNotNull(str);
            b_2.b(context, str, request, new c_2() {
                @Override
                public final void l(j_2 loadAdError) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to load." + loadAdError.b);
                    RewardAdManager.this.rewardedAd = null;
                }

                @Override
                public final void m(Object loadedAd) {
                    b_2 ad = (b_2) loadedAd;
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad is loaded and ready to show!");
                    RewardAdManager.this.rewardedAd = ad;
                }
            });
        }
    }

    /** The dialog before the rewarded ad: watch the video, go premium, or cancel. */
    public final void showRewardDialog(Context context, RewardShowCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_reward);
        dialog.setCancelable(false);
        CircularRevealLinearLayout btnPremium = dialog.findViewById(R.id.btnPremium);
        CircularRevealRelativeLayout btnRewarded = dialog.findViewById(R.id.btnRewarded);
        ProgressBar progressBar = dialog.findViewById(R.id.rewardProgress);
        MaterialTextView description = dialog.findViewById(R.id.dialogDescription);
        MaterialTextView rewardTitle = dialog.findViewById(R.id.txtRewardTitle);
        btnRewarded.setOnClickListener(new RewardDownloadClickListener(btnPremium, progressBar, description, this, btnRewarded, rewardTitle, dialog, callback));
        btnPremium.setOnClickListener(new PurchaseClickListener(callback, dialog));
        dialog.findViewById(R.id.closeNow).setOnClickListener(new CancelRewardClickListener(this, dialog));
        dialog.show();
    }

    public interface RewardLoadCallback {
    }

    public interface RewardShowCallback {
    }
}
