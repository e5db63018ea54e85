/*
 * Runs the countdown started by the rewarded button. Each tick updates the shared counters in
 * RewardAdManager along with the dialog's label and progress bar. The finish closes the dialog,
 * resets the counters, stores the parsed skin id in purchasingTable and shows the rewarded ad held
 * by the callback's owner manager. It attaches RewardAdCallback to that ad so a fresh ad is
 * requested afterwards.
 */
package app.ads2;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;

import com.apps.roblox.skins.activity.DownloadActivity;
import com.apps.roblox.skins.activity.SplashActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.DownloadActivityCallback;
import app.listeners.DownloadCallbackWrapper;

/** Five-second countdown before the rewarded ad; on finish it records the skin and shows the ad. */
public final class RewardCountdownTimer extends CountDownTimer {
    public final RewardAdManager rewardManager;
    public final CircularRevealRelativeLayout layout;
    public final MaterialTextView countdownText;
    public final ProgressBar progressBar;
    public final Dialog dialog;
    public final RewardAdManager.RewardShowCallback rewardCallback;

    public RewardCountdownTimer(final RewardAdManager manager, final CircularRevealRelativeLayout layout, final MaterialTextView textView, final ProgressBar bar, final Dialog dialog, final RewardAdManager.RewardShowCallback callback) {
        // CountDownTimer calls onTick about once per second over five seconds, then onFinish.
        super(5000L, 1000L);
        this.rewardManager = manager;
        this.layout = layout;
        this.countdownText = textView;
        this.progressBar = bar;
        this.dialog = dialog;
        this.rewardCallback = callback;
    }

    @Override
    public final void onFinish() {
        final RewardAdManager rewardAdManager = this.rewardManager;
        rewardAdManager.isCountingDown = false;
        this.dialog.dismiss();

        // These are the same start values the cancel button restores, so the next countdown again
        // reads 5 seconds and 100 progress.
        rewardAdManager.secondsLeft = 5;
        rewardAdManager.progressValue = 100;

        final DownloadActivityCallback downloadCallback = (DownloadActivityCallback)this.rewardCallback;
        final SQLiteOpenHelper sqLiteOpenHelper = SplashActivity.adsManager;
        // skinId is a String on the activity; a non-numeric value throws NumberFormatException
        // here, before the row is written or the ad is shown.
        final int parsedSkinId = Integer.parseInt(downloadCallback.activity.skinId);
        final SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("skinID", Integer.valueOf(parsedSkinId));
        // The row is written before the ad check, so the skin is recorded even when no ad is ready
        // and only the log below runs.
        writableDatabase.insert("purchasingTable", (String)null, contentValues);

        final RewardAdManager rewardAdManager2 = downloadCallback.owner;
        final DownloadActivity activity = downloadCallback.activity;

        // Passed to show as the listener for the earned reward.
        final DownloadCallbackWrapper rewardListener = new DownloadCallbackWrapper(downloadCallback);

        final RewardedAd rewardedAd = rewardAdManager2.rewardedAd;
        if (rewardedAd == null) {
            Log.e("AdsTAG-Reward-Google", "Rewarded ad wasn't ready yet.");
        } else {
            // The full-screen callback is attached before show, so RewardAdCallback's reload runs
            // after this display ends or fails.
            rewardedAd.setFullScreenContentCallback(new RewardAdCallback(rewardAdManager2, activity));
            rewardAdManager2.rewardedAd.show(activity, rewardListener);
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final RewardAdManager rewardManager = this.rewardManager;
        // The cancel button relies on this flag to know a timer is running.
        rewardManager.isCountingDown = true;
        // Disables the rewarded button so a second click cannot start another timer while this one
        // runs.
        this.layout.setClickable(false);
        // The label uses the count before it drops: 5 on the first tick, then 4, 3 and so on.
        this.countdownText.setText("Video Starting in " + rewardManager.secondsLeft + " Seconds");
        final RewardAdManager rewardManager2 = this.rewardManager;
        --rewardManager2.secondsLeft;
        rewardManager2.progressValue -= 20;
        this.progressBar.setProgress(rewardManager2.progressValue);
    }
}
