/*
 * Reward-ad show callback that stores a DownloadActivity and the RewardAdManager it belongs to. It
 * declares no methods of its own.
 */
package app.listeners;

import app.ads2.RewardAdManager;

import com.apps.roblox.skins.activity.DownloadActivity;

public final class DownloadActivityCallback implements RewardAdManager.RewardShowCallback {
    public final DownloadActivity activity;
    public final RewardAdManager owner;

    public DownloadActivityCallback(DownloadActivity activity, RewardAdManager owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
