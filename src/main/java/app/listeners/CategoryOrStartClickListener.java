/*
 * Click listener that, by kind, either sends a back press to a CategoryActivity (kind 0) or moves
 * on from a StartActivity (any other kind).
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdLoader;

import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.DashboardActivity;
import com.apps.roblox.skins.activity.SplashActivity;
import com.apps.roblox.skins.activity.StartActivity;

public final class CategoryOrStartClickListener implements View.OnClickListener {
    public final AdLoader target;
    public final int kind;

    public CategoryOrStartClickListener(AdLoader target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategoryActivity categoryActivity = (CategoryActivity) target;
                categoryActivity.onBackPressed();
                break;
            default:
                StartActivity startActivity = (StartActivity) target;
                // Once the start flow is marked complete in the shared preferences, the click goes
                // straight to DashboardActivity. Otherwise the StartActivity picks the next screen
                // itself through openNextScreen. In neither case is the StartActivity finished
                // here.
                if (SplashActivity.appPrefs.isStartCompleted()) {
                    startActivity.startActivity(new Intent(startActivity, DashboardActivity.class));
                } else {
                    startActivity.openNextScreen();
                }
                break;
        }
    }
}
