/*
 * Keeps the subscribed flag and JSON-encoded lists of plans and banners in the private
 * counterPrefs file. The lists go through JsonEncoder as arrays and come back as Kotlin lists. A
 * key that was never written reads as "[]", which gives an empty list.
 */
package api

import android.content.Context
import android.content.SharedPreferences
import json.JsonEncoder
import model.BannerItem
import model.SubscriptionItem

/** Counters, the saved banners and subscription plans, and the subscribed state. */
class CounterPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("counterPrefs", Context.MODE_PRIVATE)

    fun isSubscribed(): Boolean = prefs.getBoolean("isSubscribed", false)

    fun setSubscribed(subscribed: Boolean) {
        // apply writes to disk in the background, but the new value can be read from prefs at
        // once.
        prefs.edit().putBoolean("isSubscribed", subscribed).apply()
    }

    fun saveSubscriptions(subscriptions: List<SubscriptionItem>) {
        prefs.edit().putString("subscriptions", JsonEncoder().toJson(subscriptions)).apply()
    }

    fun subscriptions(): List<SubscriptionItem> =
        JsonEncoder().fromJson(prefs.getString("subscriptions", "[]")!!, Array<SubscriptionItem>::class.java).toList()

    fun banners(): List<BannerItem> =
        JsonEncoder().fromJson(prefs.getString("appBanner", "[]")!!, Array<BannerItem>::class.java).toList()
}
