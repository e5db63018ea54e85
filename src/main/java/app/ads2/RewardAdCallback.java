package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.d_2;

import t4.a_2;

/** Full-screen callbacks of the rewarded ad; reloads the ad once it is dismissed or fails to show. */
public final class RewardAdCallback extends d_2 {
    public final RewardAdManager manager;
    public final Context context;

    public RewardAdCallback(final RewardAdManager mgr, final Context ctx) {
        this.manager = mgr;
        this.context = ctx;
    }

    @Override
    public final void b() {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad dismissed full screen content.");
        manager.rewardedAd = null;
        manager.loadRewardedAd(context, manager.adUnitId);
    }

    @Override
    public final void c(a_2 adError) {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to show full screen content.");
        manager.rewardedAd = null;
        manager.loadRewardedAd(context, manager.adUnitId);
    }

    @Override
    public final void e() {
        Log.e("AdsTAG-Reward-Google", "Rewarded ad showed full screen content.");
    }
}
