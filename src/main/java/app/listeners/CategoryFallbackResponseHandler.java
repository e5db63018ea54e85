/*
 * Response handler for a category request that passes a successful body to
 * CategoryActivity.parseResponse, and on failure hides the progress bar and shows the empty view.
 */
package app.listeners;

import android.view.View;

import app.api.ApiClient;
import app.http.RequestError;

import com.apps.roblox.skins.activity.CategoryActivity;

public final class CategoryFallbackResponseHandler implements ApiClient.ResponseHandler {
    public final CategoryActivity activity;

    public CategoryFallbackResponseHandler(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onSuccess(String str) {
        CategoryActivity.parseResponse(this.activity, str);
    }

    @Override
    public final void onFailure(RequestError error) {
        // Failure only changes visibility, and the activity's item list is not touched.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
