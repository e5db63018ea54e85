package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Same as GoogleNativeAdReadyListener, but the caller picks the layout. The ad is also stored in
 * googleNativeAd and shown through showGoogleNativeAd.
 */
public final class FacebookNativeAdReadyListener implements h5.b_2.c_2 {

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
    public final void a(h5.b_2 nativeAd) {
        NativeAdManager owner = this.owner;
        Context context = this.context;
        FrameLayout frameLayout = this.frameLayout;
        int layoutId = this.layoutId;

        // The previous ad is passed to a() before it is replaced.
        h5.b_2 previousAd = NativeAdManager.googleNativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        NativeAdManager.googleNativeAd = nativeAd;

        owner.showGoogleNativeAd(context, frameLayout, layoutId);
    }
}
