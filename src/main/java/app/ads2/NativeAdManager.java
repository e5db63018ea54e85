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

/**
 * Native ads. The ad code has the form "platform#unitId#enabled@platform#unitId": the first
 * network is asked first, and a load error asks the other one, which has no fallback of its own.
 */
public final class NativeAdManager {

    public static h5.b_2 googleNativeAd;

    public void loadNativeAd(Context context, String adCode, FrameLayout frameLayout) {
        String[] sides = adCode.split("@");
        String[] primary = sides[0].split("#");
        String backupUnit = sides[1].split("#")[1];
        if (!Boolean.parseBoolean(primary[2])) {
            return;
        }
        if (primary[0].trim().equals("google")) {
            h5.b_2.b(context, primary[1], new t4.e_2(new t4.e_2.a_2()), new GoogleNativeAdReadyListener(this, context, frameLayout), new GoogleNativeAdListener(this, context, backupUnit, frameLayout));
        } else {
            NativeAd nativeAd = new NativeAd(context, primary[1]);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(this, context, backupUnit, frameLayout, nativeAd)).build());
        }
    }

    /** The Google load that a Facebook error falls back to. */
    public void loadGoogleNativeAdWithFallback(Context context, String adUnitId, FrameLayout frameLayout, int layoutId) {
        h5.b_2.b(context, adUnitId, new t4.e_2(new t4.e_2.a_2()), new FacebookNativeAdReadyListener(this, context, frameLayout, layoutId), new t4.c_2() {
            @Override
            public void b(t4.j_2 loadAdError) {
                Log.e("AdsTAG-Native-Google", loadAdError.b);
            }
        });
    }

    /** The Facebook load that a Google error falls back to. */
    public void loadFacebookNativeAd(Context context, String placementId, FrameLayout frameLayout, int layoutId) {
        NativeAd nativeAd = new NativeAd(context, placementId);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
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
        View view = LayoutInflater.from(context).inflate(layoutId, frameLayout, false);
        ((TextView) view.findViewById(R.id.adHeadline)).setText(headline);
        ((TextView) view.findViewById(R.id.adBody)).setText(body);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }
}
