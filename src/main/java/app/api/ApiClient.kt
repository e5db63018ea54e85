/*
 * Builds backend URLs for category and search pages and queues them as ConfigRequests against the
 * base URL of SplashActivity.apiConfig. The caller's ResponseHandler is wrapped twice, once as the
 * success listener and once as the error listener.
 */
package app.api

import android.content.Context
import api.ConfigRequest
import app.http.RequestError
import app.listeners.BillingResponseHandler
import app.listeners.InterstitialAdCallback
import com.apps.roblox.skins.activity.SplashActivity
import network.QueueProvider
import java.net.URLEncoder

/** The backend's category and search pages, sent through the same queue as the splash's request. */
object ApiClient {

    interface ResponseHandler {
        fun onSuccess(response: String)

        fun onFailure(error: RequestError)
    }

    fun fetchCategoryItems(context: Context, categoryId: String, offset: Int, handler: ResponseHandler) {
        // URL-encodes the id so that spaces or '&' cannot break the query, e.g. "a b" becomes
        // "a+b"; the offset goes in as a plain number.
        send(context, "/category?id=" + URLEncoder.encode(categoryId, "UTF-8") + "&offset=" + offset, handler)
    }

    fun search(context: Context, query: String, offset: Int, handler: ResponseHandler) {
        send(context, "/search?query=" + URLEncoder.encode(query, "UTF-8") + "&offset=" + offset, handler)
    }

    private fun send(context: Context, path: String, handler: ResponseHandler) {
        val config = SplashActivity.apiConfig
        QueueProvider.newQueue(context).add(ConfigRequest(config, config.baseUrl + path, BillingResponseHandler(handler), InterstitialAdCallback(handler)))
    }
}
