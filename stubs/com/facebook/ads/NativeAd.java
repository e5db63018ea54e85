// Stand-in for the Facebook Audience Network native ad (not the real SDK): loads for any
// non-empty placement id; headline and body are made from the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(this, new AdError("Placement id is empty."));
                }
            } else {
                loaded = true;
                if (listener != null) {
                    listener.onMediaDownloaded(this);
                    listener.onAdLoaded(this);
                }
            }
        });
    }

    /**
     * Unlike the SDK, whose text comes from the served ad, this headline and the body are built
     * from the placement id and are given even before a load.
     */
    public String getAdHeadline() {
        return "Facebook ad " + placementId;
    }

    public String getAdBodyText() {
        return "Native ad for placement " + placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
