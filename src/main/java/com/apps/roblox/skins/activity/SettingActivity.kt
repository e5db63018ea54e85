/*
 * Shows the settings screen. The back button goes through ActivityBackClickListener, and the rate
 * button opens a review prompt from DialogHelper with a fixed title, message and button text.
 */
package com.apps.roblox.skins.activity

import android.os.Bundle
import app.ads.AdLoader
import app.ads.DialogHelper
import app.listeners.ActivityBackClickListener
import databinding.SettingBinding

/** Settings: rate the app. */
class SettingActivity : AdLoader() {

    lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(ActivityBackClickListener(this, 1))
        binding.rateButton.setOnClickListener {
            DialogHelper().showReview(this, "Enjoying the app?", "Rate it on the store, it helps a lot.", "Rate now")
        }
    }
}
