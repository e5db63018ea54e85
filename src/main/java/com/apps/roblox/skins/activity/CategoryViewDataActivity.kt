/*
 * Shows a stuff entry that CategoryActivity passes in the stuffName and stuffImage extras, with a
 * back button wired to CategoryOrDownloadClickListener kind 0.
 */
package com.apps.roblox.skins.activity

import android.os.Bundle
import app.ads.AdLoader
import app.listeners.CategoryOrDownloadClickListener
import databinding.CategoryViewDataBinding
import util.ViewUtils

/** One stuff entry: its name and picture. */
class CategoryViewDataActivity : AdLoader() {

    lateinit var binding: CategoryViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryViewDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.stuffName.text = intent.getStringExtra("stuffName")
        // A missing image extra is passed to loadImage as an empty string, not null.
        ViewUtils.loadImage(binding.stuffImage, intent.getStringExtra("stuffImage") ?: "")
        binding.back.setOnClickListener(CategoryOrDownloadClickListener(this, 0))
    }
}
