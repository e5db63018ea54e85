/*
 * Runs a name search and shows the matching skins in a scrolling list. The search button resets
 * items and the adapter, shows the spinner, and asks ApiClient for page 0 with a
 * SearchResponseHandler. parseResponse appends a page's skins to the shared items list and calls
 * showResults, which hides the spinner and toggles the empty view. query and items are exposed as
 * plain Java fields through @JvmField.
 */
package com.apps.roblox.skins.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdLoader
import app.api.ApiClient
import app.listeners.SearchBackClickListener
import app.listeners.SearchResponseHandler
import app.listeners.SearchScrollListener
import app.model.SkinItem
import com.apps.roblox.skins.adapter.SkinAdapter
import databinding.SearchBinding
import org.json.JSONObject

/** Skins whose name matches the query, a page at a time. */
class SearchActivity : AdLoader() {

    companion object {
        @JvmStatic
        fun showResults(activity: SearchActivity) {
            activity.binding.progressBar.visibility = View.GONE
            // The empty view appears only while no page has added any item.
            activity.binding.emptyView.visibility = if (activity.items.isEmpty()) View.VISIBLE else View.GONE
            activity.adapter.setItems(activity.items)
        }

        /** Adds a further page of results; a page without a data array throws JSONException. */
        @JvmStatic
        fun parseResponse(activity: SearchActivity, response: String) {
            // Each page is appended rather than replacing the list, so results build up until the
            // search button clears items.
            activity.items.addAll(SkinItem.parse(JSONObject(response).getJSONArray("data")))
            showResults(activity)
        }
    }

    lateinit var binding: SearchBinding
    lateinit var adapter: SkinAdapter
    @JvmField
    var query: String = ""
    @JvmField
    val items: MutableList<SkinItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(SearchBackClickListener(this))

        // Tapping a result opens that skin's download screen.
        adapter = SkinAdapter { DownloadActivity.open(this, it) }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(SearchScrollListener(this))

        binding.searchButton.setOnClickListener {
            query = binding.queryInput.text.toString().trim()
            // Cleared before the request so results of an earlier query never mix with the new
            // ones.
            items.clear()
            adapter.setItems(items)
            binding.emptyView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // Requests page 0 here; later pages are added through parseResponse.
            ApiClient.search(this, query, 0, SearchResponseHandler(this))
        }
    }
}
