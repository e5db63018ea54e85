/*
 * Shows one category's entries in a RecyclerView and fetches the first page at offset 0 in
 * onCreate through ApiClient. The response handler, chosen by the category's name, leads to
 * parseResponse, which appends to items and refreshes adapter. CategoryScrollListener watches
 * scrolling. Tapping an entry may show an interstitial and then opens CategoryViewDataActivity or
 * DownloadActivity.
 */
package com.apps.roblox.skins.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdLoader
import app.api.ApiClient
import app.listeners.CategoryFallbackResponseHandler
import app.listeners.CategoryOrStartClickListener
import app.listeners.CategoryResponseHandler
import app.listeners.CategoryScrollListener
import app.listeners.ClickDispatcher
import app.listeners.InterstitialAdCallback
import app.model.SkinItem
import com.apps.roblox.skins.adapter.SkinAdapter
import databinding.CategoryBinding
import org.json.JSONException
import org.json.JSONObject

/** One category's items, a page at a time; the "Stuff" category lists stuff entries. */
class CategoryActivity : AdLoader() {

    companion object {
        /** Adds a page of skin entries; a page without them leaves the list as it is. */
        @JvmStatic
        fun parseResponse(activity: CategoryActivity, response: String) {
            try {
                // Pages accumulate, and setItems below receives the whole list. A parse error
                // throws before addAll, so items stays unchanged.
                activity.items.addAll(SkinItem.parse(JSONObject(response).getJSONArray("data")))
            } catch (e: JSONException) {
                Log.e("CategoryActivity", "response: " + e.message)
            }
            // Both spinners are hidden whether parsing worked or not, so first and later page
            // loads end the same way.
            activity.binding.progressBar.visibility = View.GONE
            activity.binding.loadMoreProgress.visibility = View.GONE
            // The empty view appears only if no page has added an entry, and nothing here hides it
            // again.
            if (activity.items.isEmpty()) {
                activity.binding.emptyView.visibility = View.VISIBLE
            } else {
                activity.adapter.setItems(activity.items)
            }
        }
    }

    lateinit var binding: CategoryBinding
    lateinit var adapter: SkinAdapter
    lateinit var categoryId: String
    lateinit var categoryName: String
    @JvmField
    val items: MutableList<SkinItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so the title is blank and the request carries
        // an empty id.
        categoryId = intent.getStringExtra("categoryId") ?: ""
        categoryName = intent.getStringExtra("categoryName") ?: ""
        binding.title.text = categoryName
        binding.back.setOnClickListener(CategoryOrStartClickListener(this, 0))
        binding.search.setOnClickListener(ClickDispatcher(this, 0))

        adapter = SkinAdapter { openItem(it) }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(CategoryScrollListener(this))

        // Stuff categories go to CategoryResponseHandler and all others to
        // CategoryFallbackResponseHandler.
        val handler = if (isStuff()) CategoryResponseHandler(this) else CategoryFallbackResponseHandler(this)
        ApiClient.fetchCategoryItems(this, categoryId, 0, handler)
    }

    /**
     * The match is trimmed and ignores case, so " stuff " and "STUFF" both count.
     */
    private fun isStuff(): Boolean = categoryName.trim().equals("Stuff", ignoreCase = true)

    /** Shows the interstitial, then the item: a stuff entry on its own screen, a skin for download. */
    private fun openItem(item: SkinItem) {
        // The interstitial is requested only with app ads on and no subscription, and the item
        // opens right away without waiting for the ad.
        if (SplashActivity.appPrefs.isAppAds() && !SplashActivity.counterPrefs.isSubscribed()) {
            SplashActivity.interstitialAds.showInterstitialWithDialog(this, InterstitialAdCallback(this))
        }
        if (isStuff()) {
            // The stuffName and stuffImage extras are the ones CategoryViewDataActivity reads.
            startActivity(Intent(this, CategoryViewDataActivity::class.java).putExtra("stuffName", item.name).putExtra("stuffImage", item.thumbnail))
        } else {
            DownloadActivity.open(this, item)
        }
    }
}
