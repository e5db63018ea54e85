package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;

/**
 * The layout is always container_google_native. It is set here and not taken from the caller.
 */
public final class GoogleNativeAdReadyListener implements h5.b_2.c_2 {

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
    public final void a(h5.b_2 nativeAd) {
        NativeAdManager owner = this.owner;
        Context context = this.context;
        FrameLayout frameLayout = this.frameLayout;
        int layoutId = this.layoutId;

        // The previous ad is passed to a() before the shared slot is overwritten, so only the
        // newest ad stays referenced.
        h5.b_2 previousAd = NativeAdManager.googleNativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        NativeAdManager.googleNativeAd = nativeAd;

        owner.showGoogleNativeAd(context, frameLayout, layoutId);
    }
}
