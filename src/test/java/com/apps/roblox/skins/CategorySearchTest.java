/*
 * Robolectric tests of the category and search lists, run against the backend reached after
 * TestApp.launch. They cover paging on scroll, opening an item, a next page whose JSON lacks
 * "data", an empty or unreachable backend, and search with its next page and its no-match toast.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import api.ApiConfig;

import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.CategoryViewDataActivity;
import com.apps.roblox.skins.activity.DownloadActivity;
import com.apps.roblox.skins.activity.SearchActivity;
import com.apps.roblox.skins.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    /**
     * Opens CategoryActivity with two extras: the category id and its display name.
     */
    static CategoryActivity category(String id, String name) {
        Intent intent = new Intent().putExtra("categoryId", id).putExtra("categoryName", name);
        return TestApp.open(CategoryActivity.class, intent);
    }

    @Test
    public void skinCategoryPagesAndOpensSkinAfterInterstitial() throws Exception {
        TestApp.launch();
        CategoryActivity category = category("1", "Boys");
        // The first page of category 1 holds 20 skins, and each one is bound as a child of the
        // list.
        TestApp.waitFor(() -> category.items.size() == 20);
        assertEquals(20, category.binding.recyclerView.getChildCount());
        // Scrolls past the end twice, the second time one pixel further, then sleeps briefly
        // before waiting for the next page.
        category.binding.recyclerView.scrollTo(0, 100000);
        category.binding.recyclerView.scrollTo(0, 100001);
        Thread.sleep(300);
        // The second page adds 5 skins, making 25, and the spinner hides once they are in.
        TestApp.waitFor(() -> category.items.size() >= 25);
        category.binding.recyclerView.scrollTo(0, 200000);
        TestApp.waitFor(() -> category.binding.loadMoreProgress.getVisibility() == View.GONE);
        assertEquals(25, category.binding.recyclerView.getChildCount());
        // After the last page, scrolling further neither shows the spinner nor adds rows.
        category.binding.recyclerView.scrollTo(0, 300000);
        assertEquals(View.GONE, category.binding.loadMoreProgress.getVisibility());

        // Position 2 is skin id "3". The click opens DownloadActivity, and the Google interstitial
        // is shown and its dialog closed.
        category.binding.recyclerView.getChildAt(2).performClick();
        Intent skin = TestApp.next(category);
        assertEquals(DownloadActivity.class.getName(), skin.getComponent().getClassName());
        assertEquals("3", skin.getStringExtra("skinId"));
        TestApp.idleFor(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowLog.getLogsForTag("AdsTAG-Interstitial-Google").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
    }

    @Test
    public void stuffCategoryOpensItsItemWhoseBackFinishes() {
        TestApp.launch();
        CategoryActivity category = category("3", "Stuff");
        TestApp.waitFor(() -> category.items.size() == 5);
        assertEquals("Stuff - 1", category.items.get(0).getName());
        category.binding.recyclerView.getChildAt(0).performClick();
        CategoryViewDataActivity item = TestApp.open(CategoryViewDataActivity.class, TestApp.next(category));
        assertEquals("Stuff - 1", item.binding.stuffName.getText().toString());
        item.binding.back.performClick();
        assertTrue(item.isFinishing());
    }

    @Test
    public void malformedNextPageKeepsTheListAndHidesTheSpinner() {
        TestApp.launch();
        CategoryActivity category = category("1", "Boys");
        TestApp.waitFor(() -> category.items.size() == 20);
        // The configuration is JSON without "data".
        System.setProperty("skins.baseUrl", TestApp.backendUrl() + "/apps?");
        // A new ApiConfig so that the base URL changed above is used. The next-page request now
        // gets the configuration JSON instead of a page.
        SplashActivity.apiConfig = new ApiConfig();
        category.binding.recyclerView.scrollTo(0, 100000);
        TestApp.waitFor(() -> category.binding.loadMoreProgress.getVisibility() == View.GONE);
        // The failed page leaves the 20 rows as they were.
        assertEquals(20, category.binding.recyclerView.getChildCount());
    }

    @Test
    public void emptyOrFailedCategoryShowsEmptyView() {
        TestApp.launch();
        // Category 99 returns no items, so the empty view shows and the progress bar is hidden.
        CategoryActivity empty = category("99", "Stuff");
        TestApp.waitFor(() -> empty.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.progressBar.getVisibility());
        // Nothing listens on port 1, so the request fails and the same empty view is shown.
        System.setProperty("skins.baseUrl", "http://127.0.0.1:1");
        SplashActivity.apiConfig = new ApiConfig();
        CategoryActivity category = category("1", "Boys");
        TestApp.waitFor(() -> category.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, category.binding.progressBar.getVisibility());
    }

    @Test
    public void searchShowsMatchesThenNextPageAndOpensSkin() throws Exception {
        TestApp.launch();
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        search.binding.queryInput.setText("ninja");
        search.binding.searchButton.performClick();
        // "ninja" matches 10 skins on the first page, and 13 once the next page is in.
        TestApp.waitFor(() -> search.items.size() == 10);
        search.binding.recyclerView.scrollTo(0, 100000);
        search.binding.recyclerView.scrollTo(0, 100001);
        Thread.sleep(300);
        TestApp.waitFor(() -> search.items.size() >= 13);
        assertEquals(13, search.binding.recyclerView.getChildCount());
        search.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(DownloadActivity.class.getName(), TestApp.next(search).getComponent().getClassName());

        search.binding.queryInput.setText("zzz");
        search.binding.searchButton.performClick();
        // A query with no matches leaves a toast, which is polled because the response arrives
        // later.
        TestApp.waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        search.binding.back.performClick();
        assertTrue(search.isFinishing());
    }
}
