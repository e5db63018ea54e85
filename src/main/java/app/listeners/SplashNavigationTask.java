/*
 * Runnable that leaves the splash screen for the next one: DashboardActivity once the start flow
 * is marked complete in preferences, and StartActivity otherwise.
 */
package app.listeners;

import android.content.Intent;

import com.apps.roblox.skins.activity.DashboardActivity;
import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.activity.StartActivity;

public final class SplashNavigationTask implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intent intent;
        if (SplashActivity.appPrefs.isStartCompleted()) {
            intent = new Intent(splashActivity, DashboardActivity.class);
        } else {
            intent = new Intent(splashActivity, StartActivity.class);
        }
        // Together with overridePendingTransition(0, 0), the switch shows no transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splashActivity.startActivity(intent);
        splashActivity.overridePendingTransition(0, 0);
        // Finishing removes the splash activity from the back stack, so pressing back on the next
        // screen does not return to it.
        splashActivity.finish();
    }
}
