/*
 * Listens to a Facebook native ad load that NativeAdManager starts. On success it hands the same
 * NativeAd to NativeAdManager.showFacebookNativeAd with the Facebook container layout. On error it
 * asks the owner to load a Google native ad into the same FrameLayout with the Google container
 * layout. The click, media and impression callbacks only log.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAdListener implements NativeAdListener {

    /**
     * Both layout ids are fixed in the constructor; the Google one is used only by the error
     * fallback.
     */
    public final int facebookLayoutId;
    public final int googleLayoutId;
    public final Context context;
    public final String placementId;
    public final FrameLayout layout;
    public final NativeAd nativeAd;
    public final NativeAdManager owner;

    public FacebookNativeAdListener(NativeAdManager owner, Context context, String placementId, FrameLayout layout, NativeAd nativeAd) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
        this.layout = layout;
        this.googleLayoutId = R.layout.container_google_native;
        this.nativeAd = nativeAd;
        this.facebookLayoutId = R.layout.container_facebook_native;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.e("AdsTAG-Native-Facebook", "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("AdsTAG-Native-Facebook", "Native ad is loaded and ready to be displayed!");
        // The identity check ignores load events for any other ad object, so only the ad this
        // listener was built with gets rendered.
        if (nativeAd != null && nativeAd == ad) {
            NativeAdManager.showFacebookNativeAd(owner, context, nativeAd, layout, facebookLayoutId);
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("AdsTAG-Native-Facebook", "Native ad finished downloading all assets.");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("AdsTAG-Native-Facebook", "Native ad failed to load: " + adError.getErrorMessage());
        // The same placementId string is passed on to the Google path, together with the fixed
        // Google container layout.
        owner.loadGoogleNativeAdWithFallback(context, placementId, layout, googleLayoutId);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Native-Facebook", "Native ad impression logged!");
    }
}
