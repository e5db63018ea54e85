/*
 * Shows the subscription plans stored in counterPrefs, one text row each, with four title fields
 * joined by a middle dot. If there is at least one plan, the first one becomes plan. An a_2 is
 * then built with PurchaseUpdateListener, and its w is called with a SubscriptionQuery.
 * showDetails writes the returned entries into detailsText, one per line.
 */
package com.apps.roblox.skins.purchasing

import android.os.Bundle
import app.ads.AdLoader
import app.purchase.SubscriptionQuery
import com.android.billingclient.api.a_2
import com.android.billingclient.api.e_2
import com.apps.roblox.skins.R
import com.apps.roblox.skins.activity.SplashActivity
import com.google.android.material.textview.MaterialTextView
import databinding.PurchasingBinding
import listeners.PurchaseUpdateListener
import model.SubscriptionItem

/** The saved subscription plans, and the store's details of the first one. */
class PurchasingActivity : AdLoader() {

    lateinit var binding: PurchasingBinding
    lateinit var billingClient: a_2
    lateinit var plan: SubscriptionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchasingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }

        val plans = SplashActivity.counterPrefs.subscriptions()
        for (item in plans) {
            val row = MaterialTextView(this)
            row.setPadding(16, 24, 16, 24)
            row.setTextColor(getColor(R.color.text))
            row.text = listOf(item.titleOne, item.titleTwo, item.titleThree, item.titleFour).joinToString(" · ")
            binding.planList.addView(row)
        }
        // With no stored plans, plan and billingClient stay unset, and reading either one would
        // throw UninitializedPropertyAccessException.
        if (plans.isNotEmpty()) {
            plan = plans[0]
            billingClient = a_2(this, PurchaseUpdateListener.INSTANCE)
            billingClient.w(SubscriptionQuery(this))
        }
    }

    fun showDetails(details: List<*>) {
        // Each entry must be an e_2.b_2, or the cast throws. Each is written as its a followed by
        // its b in brackets.
        binding.detailsText.text = details.joinToString("\n") { (it as e_2.b_2).a + " (" + it.b + ")" }
    }
}
