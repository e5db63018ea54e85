/*
 * Loads one native ad from the Google or Facebook SDK into a FrameLayout and fills a layout's
 * headline and body. loadNativeAd parses the ad code and starts the primary load with listeners
 * that carry the backup unit id. The two load helpers are the fallbacks. Both show paths end in
 * bind, which replaces what the frame held.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.roblox.skins.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native ads. The ad code has the form "platform#unitId#enabled@platform#unitId": the first
 * network is asked first, and a load error asks the other one, which has no fallback of its own.
 */
public final class NativeAdManager {

    /**
     * This field is static and shared; showGoogleNativeAd reads it, so it must hold a loaded ad
     * before that call.
     */
    public static com.google.android.gms.ads.nativead.NativeAd googleNativeAd;

    public void loadNativeAd(Context context, String adCode, FrameLayout frameLayout) {
        // For example, "google#A#true@facebook#B" gives primary [google, A, true] and backupUnit
        // B. Without an '@' followed by a '#', the indexing throws ArrayIndexOutOfBoundsException.
        // The backup's platform name is never read.
        String[] sides = adCode.split("@");
        String[] primary = sides[0].split("#");
        String backupUnit = sides[1].split("#")[1];
        // parseBoolean is true only for "true" in any case, so "false" or "1" skips loading and
        // leaves the frame as it was.
        if (!Boolean.parseBoolean(primary[2])) {
            return;
        }
        // Any platform other than google, after trimming spaces, goes to Facebook.
        if (primary[0].trim().equals("google")) {
            new AdLoader.Builder(context, primary[1]).forNativeAd(new GoogleNativeAdReadyListener(this, context, frameLayout)).withAdListener(new GoogleNativeAdListener(this, context, backupUnit, frameLayout)).build().loadAd(new AdRequest.Builder().build());
        } else {
            NativeAd nativeAd = new NativeAd(context, primary[1]);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(this, context, backupUnit, frameLayout, nativeAd)).build());
        }
    }

    /** The Google load that a Facebook error falls back to. */
    public void loadGoogleNativeAdWithFallback(Context context, String adUnitId, FrameLayout frameLayout, int layoutId) {
        new AdLoader.Builder(context, adUnitId).forNativeAd(new FacebookNativeAdReadyListener(this, context, frameLayout, layoutId)).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error is only logged, so the frame keeps whatever it showed before.
                Log.e("AdsTAG-Native-Google", loadAdError.getMessage());
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** The Facebook load that a Google error falls back to. */
    public void loadFacebookNativeAd(Context context, String placementId, FrameLayout frameLayout, int layoutId) {
        NativeAd nativeAd = new NativeAd(context, placementId);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The listener closes over this nativeAd, so the text comes from the instance that
                // finished loading.
                showFacebookNativeAd(NativeAdManager.this, context, nativeAd, frameLayout, layoutId);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdsTAG-Native-Facebook", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    public void showGoogleNativeAd(Context context, FrameLayout frameLayout, int layoutId) {
        bind(context, frameLayout, layoutId, googleNativeAd.getHeadline(), googleNativeAd.getBody());
    }

    public static void showFacebookNativeAd(NativeAdManager owner, Context context, NativeAd nativeAd, FrameLayout frameLayout, int layoutId) {
        bind(context, frameLayout, layoutId, nativeAd.getAdHeadline(), nativeAd.getAdBodyText());
    }

    private static void bind(Context context, FrameLayout frameLayout, int layoutId, String headline, String body) {
        // layoutId must contain the adHeadline and adBody TextViews; otherwise findViewById
        // returns null and setText throws.
        View view = LayoutInflater.from(context).inflate(layoutId, frameLayout, false);
        ((TextView) view.findViewById(R.id.adHeadline)).setText(headline);
        ((TextView) view.findViewById(R.id.adBody)).setText(body);
        // Clearing first keeps at most one ad view in the frame when loads repeat.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }
}
