package listeners;

import android.util.Log;

import app.ads.DialogHelper;
import app.http.RequestError;

import com.apps.roblox.skins.activity.SplashActivity;

/**
 * Outcome of the splash's configuration request. The body goes to setData; a failure shows the
 * error dialog, whose confirm button starts the splash again.
 */
public final class ConfigListener implements DialogHelper.ResponseListener {
    public final SplashActivity activity;

    public ConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String response) {
        activity.setData(response);
    }

    public void onError(RequestError error) {
        Log.e("SplashActivity", "config: " + error.getMessage());
        new DialogHelper().showError(activity, "Connection Error", "The app could not reach its server.", "Retry", this);
    }

    @Override
    public void onConfirm() {
        activity.recreate();
    }
}
