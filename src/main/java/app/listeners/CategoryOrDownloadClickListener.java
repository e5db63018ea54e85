/*
 * Click listener whose action depends on kind: kind 0 sends a back press to a
 * CategoryViewDataActivity, and any other kind opens InfoActivity from a DownloadActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdLoader;

import com.apps.roblox.skins.activity.CategoryViewDataActivity;
import com.apps.roblox.skins.activity.DownloadActivity;
import com.apps.roblox.skins.activity.InfoActivity;

public final class CategoryOrDownloadClickListener implements View.OnClickListener {
    public final AdLoader target;
    public final int kind;

    /**
     * Both activities are passed as AdLoader, so they must be AdLoader subtypes. The concrete cast
     * happens only on click and throws if target and kind do not match.
     */
    public CategoryOrDownloadClickListener(AdLoader target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategoryViewDataActivity categoryViewDataActivity = (CategoryViewDataActivity) target;
                categoryViewDataActivity.onBackPressed();
                break;
            default:
                DownloadActivity downloadActivity = (DownloadActivity) target;
                downloadActivity.startActivity(new Intent(downloadActivity, InfoActivity.class));
                break;
        }
    }
}
