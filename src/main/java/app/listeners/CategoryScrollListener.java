/*
 * Endless-scroll loader for a category list. On each scroll it checks whether the last item is on
 * screen. If no request is in flight and the server has not signalled the end, it asks ApiClient
 * for the next page, using the current item count as the offset. The two flags live on the
 * listener and are shared by every callback it creates: isLoading is set before the request and
 * cleared by pageEnded in each callback, and isLastPage is set once a page answers "No data
 * found".
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.http.RequestError;
import app.model.SkinItem;

import com.apps.roblox.skins.activity.CategoryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryActivity activity;
    /** A page request is in flight; further scrolls wait for it. */
    public boolean isLoading;
    /** The server answered "No data found": there are no more pages. */
    public boolean isLastPage;

    public CategoryScrollListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    /** A page request has ended: the next one may start, and the load-more spinner goes. */
    final void pageEnded() {
        // Every callback calls this, because if one skipped it, isLoading would stay true and no
        // further page would ever load.
        this.isLoading = false;
        this.activity.binding.loadMoreProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The layout manager must be a LinearLayoutManager or the cast throws, and a null one
        // skips loading. With 20 items, loading starts when the last visible position is 19 and
        // requests offset 20. Only one page is requested at a time, and none after the last.
        if (!this.isLoading && !this.isLastPage && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == this.activity.items.size() - 1) {
            // The flag is set before the request goes out, so scroll events that arrive while the
            // request is pending do not start a second one.
            this.isLoading = true;
            this.activity.binding.loadMoreProgress.setVisibility(View.VISIBLE);
            ApiClient apiClient;
            CategoryActivity categoryActivity;
            String str;
            int size;
            ApiClient.ResponseHandler handler;
            // The category name decides the parser. A name that trims to "Stuff" in any letter
            // case, such as " stuff ", is parsed inline, and any other name goes through
            // CategoryActivity.parseResponse.
            if (this.activity.categoryName.trim().equalsIgnoreCase("Stuff")) {
                apiClient = ApiClient.INSTANCE;
                categoryActivity = this.activity;
                str = categoryActivity.categoryId;
                // The offset is the item count taken now, before the reply adds to it, so with 40
                // items the request starts at 40.
                size = categoryActivity.items.size();
                handler = new ApiClient.ResponseHandler() {
                    @Override
                    public final void onSuccess(String str2) {
                        // pageEnded runs before parsing, so a parse error still frees the listener
                        // for the next scroll.
                        CategoryScrollListener.this.pageEnded();
                        try {
                            JSONObject jSONObject = new JSONObject(str2);
                            // The server marks the end by putting the string "No data found" in
                            // the data field. On Android, getString returns the text of any value,
                            // so a page whose data is an array passes this check and is read as an
                            // array below.
                            if (!jSONObject.getString("data").trim().equalsIgnoreCase("No data found")) {
                                JSONArray jSONArray = jSONObject.getJSONArray("data");
                                int i = 0;
                                while (i < jSONArray.length()) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                    int stuffId = jSONObject2.getInt("stuff_id");
                                    String string = jSONObject2.getString("stuff_thumbnail");
                                    String string2 = jSONObject2.getString("stuff_url");
                                    jSONObject2.getString("stuff_status");
                                    // Each item takes the fixed title "stuff", category "-1" and
                                    // type "Free". A missing key throws, and the items appended so
                                    // far then never reach the adapter.
                                    CategoryScrollListener.this.activity.items.add(new SkinItem(stuffId, "-1", "stuff", string, "null", string2, "null", "Free"));
                                    i++;
                                }
                                // This page's items were just appended, so the size is 0 only when
                                // the list was empty and this page was an empty array.
                                if (CategoryScrollListener.this.activity.items.size() == 0) {
                                    CategoryScrollListener.this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    CategoryActivity categoryActivity2 = CategoryScrollListener.this.activity;
                                    // The whole list goes to the adapter again, not only the new
                                    // page.
                                    categoryActivity2.adapter.setItems(categoryActivity2.items);
                                }
                            } else {
                                // From here on, onScrolled never requests another page through
                                // this listener.
                                CategoryScrollListener.this.isLastPage = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(RequestError error) {
                        CategoryScrollListener.this.pageEnded();
                        // On failure isLastPage stays false and the size is unchanged, so the next
                        // scroll that reaches the end retries the same offset.
                        CategoryScrollListener.this.activity.binding.progressBar.setVisibility(View.GONE);
                        if (CategoryScrollListener.this.activity.items.size() == 0) {
                            // Only an empty list shows the empty view, and items already loaded
                            // stay visible.
                            CategoryScrollListener.this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                };
            } else {
                apiClient = ApiClient.INSTANCE;
                categoryActivity = this.activity;
                str = categoryActivity.categoryId;
                size = categoryActivity.items.size();
                handler = new ApiClient.ResponseHandler() {
                    @Override
                    public final void onSuccess(String str3) {
                        CategoryScrollListener.this.pageEnded();
                        try {
                            // For other categories, parseResponse receives the whole body and does
                            // the item parsing.
                            if (!new JSONObject(str3).getString("data").trim().equalsIgnoreCase("No data found")) {
                                CategoryActivity.parseResponse(CategoryScrollListener.this.activity, str3);
                            } else {
                                CategoryScrollListener.this.isLastPage = true;
                            }
                        } catch (JSONException e) {
                            // A malformed page is only printed, as in the Stuff branch.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(RequestError error) {
                        CategoryScrollListener.this.pageEnded();
                        CategoryScrollListener.this.activity.binding.progressBar.setVisibility(View.GONE);
                        if (CategoryScrollListener.this.activity.items.size() == 0) {
                            CategoryScrollListener.this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                };
            }
            // The branches differ only in the handler, and the request itself is the same.
            apiClient.fetchCategoryItems(categoryActivity, str, size, handler);
        }
    }
}
