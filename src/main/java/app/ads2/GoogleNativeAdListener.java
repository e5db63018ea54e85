package app.ads2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;

/**
 * Google-first native ad. On a load error it retries on Facebook with the same unit string and the
 * Facebook container layout.
 */
public final class GoogleNativeAdListener extends t4.c_2 {
    @Override
    public final void T() {
        Log.e("AdsTAG-Native-Google", "Native ad clicked!");
    }

    @Override
    public final void b(t4.j_2 loadAdError) {
        Log.e("AdsTAG-Native-Google", loadAdError.b);
        // The failure is only logged through loadAdError.b. No other error detail is kept.
        owner.loadFacebookNativeAd(context, adUnitId, layout, facebookLayoutId);
    }

    @Override
    public final void c() {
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
        this.adUnitId = str;
        this.layout = layout;
        this.facebookLayoutId = R.layout.container_facebook_native;
    }
}
