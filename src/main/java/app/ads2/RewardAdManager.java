package app.ads2;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import k5.b_2;
import k5.c_2;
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
        b_2 currentAd = this.rewardedAd;
        if (currentAd == null) {
            e_2.a_2 builder = new e_2.a_2();
            e_2 request = new e_2(builder);
            s1.b_2.g(str);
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

    public interface RewardLoadCallback {
    }

    public interface RewardShowCallback {
    }
}
