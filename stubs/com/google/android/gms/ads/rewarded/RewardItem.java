// Stand-in for the Google Mobile Ads reward (not the real SDK): carries nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
