/*
 * Handles a category response by turning each entry of the JSON "data" array into a SkinItem
 * appended to the activity's item list. It then either hands the list to the adapter or shows the
 * empty view. Success and failure both end with the progress bar hidden.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.api.ApiClient;
import app.http.RequestError;
import app.model.SkinItem;

import com.apps.roblox.skins.activity.CategoryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryResponseHandler implements ApiClient.ResponseHandler {
    public final CategoryActivity activity;

    public CategoryResponseHandler(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onSuccess(String str) {
        try {
            // A body that is not JSON or lacks a "data" array throws at once and adds nothing.
            // This leads to the empty view unless the list already held items.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Each entry needs stuff_id, stuff_thumbnail, stuff_url and stuff_status, even
                // though the status value is never stored. A missing key throws and ends the loop;
                // the items added before it are shown.
                int stuffId = jSONObject.getInt("stuff_id");
                String string = jSONObject.getString("stuff_thumbnail");
                String string2 = jSONObject.getString("stuff_url");
                jSONObject.getString("stuff_status");
                // The SkinItem constructor receives, in order: the id, "-1", the title "Stuff - "
                // plus the id (42 gives "Stuff - 42"), the thumbnail, "null", the URL, "null" and
                // "Free".
                this.activity.items.add(new SkinItem(stuffId, "-1", "Stuff - " + stuffId, string, "null", string2, "null", "Free"));
                i++;
            }
        } catch (JSONException e) {
            // The parse error is logged and swallowed, so the visibility updates below still run.
            e.printStackTrace();
            Log.e("CategoryActivity", "response: " + e.getMessage());
        }
        // The check covers the whole list, not only this response, so earlier items keep the empty
        // view hidden.
        if (this.activity.items.size() == 0) {
            this.activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            CategoryActivity categoryActivity = this.activity;
            categoryActivity.adapter.setItems(categoryActivity.items);
        }
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(RequestError error) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
