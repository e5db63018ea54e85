/*
 * Google native ad listener that logs clicks and impressions. When the Google load fails, it asks
 * NativeAdManager to load a Facebook native ad with the same unit id string into the same
 * FrameLayout, using the Facebook container layout.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleNativeAdListener extends AdListener {
    @Override
    public final void onAdClicked() {
        Log.e("AdsTAG-Native-Google", "Native ad clicked!");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdsTAG-Native-Google", loadAdError.getMessage());
        // The failure is only logged through its message. No other error detail is kept.
        owner.loadFacebookNativeAd(context, adUnitId, layout, facebookLayoutId);
    }

    @Override
    public final void onAdImpression() {
        Log.e("AdsTAG-Native-Google", "Native ad impression logged!");
    }

    public final Context context;
    public final String adUnitId;
    public final FrameLayout layout;
    public final NativeAdManager owner;
    public final int facebookLayoutId;

    public GoogleNativeAdListener(NativeAdManager owner, Context context, String str, FrameLayout layout) {
        this.owner = owner;
        this.context = context;
        // The constructor's str argument becomes the unit id that the Facebook fallback reuses.
        this.adUnitId = str;
        this.layout = layout;
        this.facebookLayoutId = R.layout.container_facebook_native;
    }
}
