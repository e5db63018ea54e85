/*
 * Receives a loaded Google native ad and destroys any ad left in NativeAdManager's static
 * googleNativeAd slot. It stores the new ad in that slot and asks the owner to render it into the
 * FrameLayout using the fixed Google container layout. It matches FacebookNativeAdReadyListener,
 * except that the layout id is not a constructor argument.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;
import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativeAdReadyListener implements NativeAd.OnNativeAdLoadedListener {

    public final Context context;
    public final int layoutId;
    public final FrameLayout frameLayout;
    public final NativeAdManager owner;

    public GoogleNativeAdReadyListener(NativeAdManager owner, Context context, FrameLayout frameLayout) {
        this.owner = owner;
        this.context = context;
        this.frameLayout = frameLayout;
        this.layoutId = R.layout.container_google_native;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager owner = this.owner;
        Context context = this.context;
        FrameLayout frameLayout = this.frameLayout;
        int layoutId = this.layoutId;

        // The previous ad is destroyed before the shared slot is overwritten, so only the
        // newest ad stays referenced.
        NativeAd previousAd = NativeAdManager.googleNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        NativeAdManager.googleNativeAd = nativeAd;

        // The ad is not passed along; showGoogleNativeAd gets only the container and layout, which
        // is why the slot is set first.
        owner.showGoogleNativeAd(context, frameLayout, layoutId);
    }
}
