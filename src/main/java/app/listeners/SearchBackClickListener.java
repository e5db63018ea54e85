/*
 * Click listener that sends a click to the search screen's onBackPressed, the same handling the
 * system back button triggers.
 */
package app.listeners;

import android.view.View;

import com.apps.roblox.skins.activity.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
