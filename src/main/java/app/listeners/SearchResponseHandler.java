/*
 * Handles a search response. When its "message" is "success", it appends one SkinItem per "data"
 * entry to the activity's list and lets SearchActivity show them. Otherwise it shows a toast
 * saying nothing was found. A parse error or a failed request shows the empty view and hides the
 * progress bar.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;
import app.http.RequestError;
import app.model.SkinItem;

import com.apps.roblox.skins.activity.SearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResponseHandler implements ApiClient.ResponseHandler {
    public final SearchActivity activity;

    public SearchResponseHandler(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onSuccess(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The message is compared after trimming and ignoring case, so " Success " also
            // counts.
            if (jSONObject.getString("message").trim().equalsIgnoreCase("success")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int i = 0;
                while (i < jSONArray.length()) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // Each entry must hold all ten keys, and a missing one throws and jumps to the
                    // catch. skin_downloads and skin_status are read but not stored.
                    int skinId = jSONObject2.getInt("skin_id");
                    String string = jSONObject2.getString("category_id");
                    String string2 = jSONObject2.getString("skin_name");
                    String string3 = jSONObject2.getString("skin_thumbnail");
                    String string4 = jSONObject2.getString("skin_bundle");
                    jSONObject2.getString("skin_downloads");
                    String string5 = jSONObject2.getString("skin_likes");
                    String string6 = jSONObject2.getString("skin_views");
                    String string7 = jSONObject2.getString("skin_type");
                    jSONObject2.getString("skin_status");
                    // Items are appended, so results already in the list stay.
                    this.activity.items.add(new SkinItem(skinId, string, string2, string3, string4, string5, string6, string7));
                    i++;
                }
                SearchActivity.showResults(this.activity);
                return;
            }
            // When the message is not "success", the progress bar and empty view are left as they
            // were.
            Toast.makeText(this.activity, "No data found", Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            // Entries parsed before the error stay in the list, but showResults is skipped and the
            // empty view is shown instead.
            this.activity.binding.emptyView.setVisibility(View.VISIBLE);
            this.activity.binding.progressBar.setVisibility(View.GONE);
            Log.e("SearchActivity", "JSONException:" + e.getMessage());
        }
    }

    @Override
    public final void onFailure(RequestError error) {
        this.activity.binding.emptyView.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
