/*
 * Reacts to the rewarded ad's full-screen lifecycle once RewardCountdownTimer attaches this
 * callback just before showing the ad; both the dismissal and the failure path clear the manager's
 * ad and request the next one.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen callbacks of the rewarded ad; reloads the ad once it is dismissed or fails to show. */
public final class RewardAdCallback extends FullScreenContentCallback {
    public final RewardAdManager manager;
    public final Context context;

    public RewardAdCallback(final RewardAdManager mgr, final Context ctx) {
        this.manager = mgr;
        this.context = ctx;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad dismissed full screen content.");
        // Clearing the held ad first is required, because loadRewardedAd only sends a request
        // while rewardedAd is null, so without it the reload below would do nothing.
        manager.rewardedAd = null;
        manager.loadRewardedAd(context, manager.adUnitId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to show full screen content.");
        manager.rewardedAd = null;
        // Same reset and reload as on dismissal, so an ad that could not be shown is still
        // replaced.
        manager.loadRewardedAd(context, manager.adUnitId);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad showed full screen content.");
    }
}
