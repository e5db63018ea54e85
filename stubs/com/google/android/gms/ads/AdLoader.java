// Stand-in for the Google Mobile Ads native ad loader (not the real SDK): loads for any
// non-empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String unitId;
    private final NativeAd.OnNativeAdLoadedListener readyListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.unitId = builder.unitId;
        this.readyListener = builder.readyListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            } else {
                readyListener.onNativeAdLoaded(new NativeAd(unitId));
                // Unlike the SDK, which reports an impression only once the ad is shown, this stub
                // reports one right after every load.
                adListener.onAdImpression();
            }
        });
    }

    public static final class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener readyListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.readyListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
