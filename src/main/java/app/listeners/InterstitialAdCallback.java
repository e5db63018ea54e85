/*
 * Serves as both a request error listener and an ad-closed callback, casting the single owner to
 * whichever type the called method needs.
 */
package app.listeners;

import app.ads2.InterstitialAdManager;
import app.api.ApiClient;
import app.http.RequestError;
import app.http.RequestResult;

import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.SplashActivity;

public final class InterstitialAdCallback implements InterstitialAdManager.AdClosedCallback, RequestResult.ErrorListener {
    public final Object owner;

    public InterstitialAdCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onError(RequestError error) {
        ApiClient.ResponseHandler handler = (ApiClient.ResponseHandler) this.owner;
        // The error is forwarded unchanged to the owning response handler's onFailure.
        handler.onFailure(error);
    }

    @Override
    public final void onClosed() {
        CategoryActivity categoryActivity = (CategoryActivity) this.owner;
        // After the ad closes, a new interstitial is loaded for the category screen. It uses the
        // string saved under the preference key "interstitialAdsThree", with the key itself as the
        // default.
        SplashActivity.interstitialAds.loadAd(categoryActivity, SplashActivity.appPrefs.prefs.getString("interstitialAdsThree", "interstitialAdsThree"));
    }
}
