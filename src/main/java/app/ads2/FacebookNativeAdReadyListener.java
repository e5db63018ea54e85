/*
 * Receives a loaded Google native ad and destroys whatever ad NativeAdManager's static
 * googleNativeAd slot held. It stores the new ad in that slot and asks the owner to render it into
 * the FrameLayout. The layout id comes from the constructor, unlike GoogleNativeAdReadyListener,
 * which fixes it.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class FacebookNativeAdReadyListener implements NativeAd.OnNativeAdLoadedListener {

    public final Context context;
    public final int layoutId;
    public final FrameLayout frameLayout;
    public final NativeAdManager owner;

    public FacebookNativeAdReadyListener(NativeAdManager owner, Context context, FrameLayout frameLayout, int layoutId) {
        this.owner = owner;
        this.context = context;
        this.frameLayout = frameLayout;
        this.layoutId = layoutId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager owner = this.owner;
        Context context = this.context;
        FrameLayout frameLayout = this.frameLayout;
        int layoutId = this.layoutId;

        // The previous ad is destroyed before it is replaced.
        NativeAd previousAd = NativeAdManager.googleNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // The slot must be written before showGoogleNativeAd runs, because the ad itself is not
        // passed to that call.
        NativeAdManager.googleNativeAd = nativeAd;

        owner.showGoogleNativeAd(context, frameLayout, layoutId);
    }
}
