/*
 * Loads further search results as the user scrolls. When the last item becomes visible and no
 * request is pending, it asks ApiClient for results of the activity's query, starting at the
 * current item count. There is no end-of-results flag, so each time the last item is reached while
 * idle, another request is sent.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.http.RequestError;

import com.apps.roblox.skins.activity.SearchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;
    /** A page request is in flight; further scrolls wait for it. */
    public boolean isLoading;

    public SearchScrollListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 10 items, loading starts when the last visible position is 9 and requests offset 10.
        // An empty list would need it to be -1. Only one page is requested at a time.
        if (!this.isLoading && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == this.activity.items.size() - 1) {
            // The flag is set before the request, so repeated scroll events do not start requests
            // in parallel.
            this.isLoading = true;
            ApiClient apiClient = ApiClient.INSTANCE;
            SearchActivity searchActivity = this.activity;
            String str = searchActivity.query;
            int size = searchActivity.items.size();
            ApiClient.ResponseHandler handler = new ApiClient.ResponseHandler() {
                @Override
                public final void onSuccess(String str2) {
                    // The flag is cleared first in every callback, so a parse error cannot leave
                    // loading blocked.
                    SearchScrollListener.this.isLoading = false;
                    try {
                        // Only a "success" message is parsed, and any other message leaves the
                        // list unchanged.
                        if (new JSONObject(str2).getString("message").trim().equalsIgnoreCase("success")) {
                            // SearchActivity.parseResponse receives the full body and does the
                            // item parsing.
                            SearchActivity.parseResponse(SearchScrollListener.this.activity, str2);
                        }
                    } catch (JSONException e) {
                        // On a malformed body the progress bar is hidden and the error is logged.
                        // The flag is already cleared.
                        SearchScrollListener.this.activity.binding.progressBar.setVisibility(View.GONE);
                        Log.e("SearchActivity", "response: " + e.getMessage());
                    }
                }

                @Override
                public final void onFailure(RequestError error) {
                    SearchScrollListener.this.isLoading = false;
                    // A failed page leaves the list unchanged, so the next scroll to the end
                    // retries the same offset.
                    SearchScrollListener.this.activity.binding.progressBar.setVisibility(View.GONE);
                    Log.e("SearchActivity", "failure: " + error.getMessage());
                }
            };
            apiClient.search(searchActivity, str, size, handler);
        }
    }
}
