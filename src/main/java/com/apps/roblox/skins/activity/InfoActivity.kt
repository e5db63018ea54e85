/*
 * Shows the how-to screen from activity_info; its only control is the back button, which finishes
 * the activity and returns to the screen that opened it.
 */
package com.apps.roblox.skins.activity

import android.os.Bundle
import app.ads.AdLoader
import databinding.InfoBinding

/** How to use a downloaded skin. */
class InfoActivity : AdLoader() {

    lateinit var binding: InfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
    }
}
