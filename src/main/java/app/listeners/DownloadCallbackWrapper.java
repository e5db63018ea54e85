/*
 * Reaches the download screen through the DownloadActivityCallback it holds, so the skin is saved
 * only from onUserEarnedReward; the RewardItem's amount and type are ignored.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The rewarded ad's earned-reward listener: the reward saves the skin. */
public final class DownloadCallbackWrapper implements OnUserEarnedRewardListener {
    public final DownloadActivityCallback callback;

    public DownloadCallbackWrapper(DownloadActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        callback.activity.saveSkin();
    }
}
