// Stand-in for the Google Mobile Ads native ad (not the real SDK): headline and body are made
// from the unit id.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String unitId;
    public boolean destroyed;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getHeadline() {
        return "Google ad " + unitId;
    }

    public String getBody() {
        return "Native ad for unit " + unitId;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
