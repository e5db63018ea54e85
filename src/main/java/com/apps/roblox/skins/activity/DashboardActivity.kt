/*
 * Builds the dashboard in onCreate with one clickable image per saved banner, one button per
 * category from paired resource arrays, and buttons for search, calculator and settings. For users
 * with app ads on and no subscription it also loads a native ad and, optionally, an app-open ad.
 */
package com.apps.roblox.skins.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import app.ads.AdLoader
import app.helpers.LinkOpener
import app.listeners.ClickDispatcher
import com.apps.roblox.skins.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.DashboardBinding
import util.ViewUtils

/** The hub after the start: banners, categories, search, calculator, settings and a native ad. */
class DashboardActivity : AdLoader() {

    lateinit var binding: DashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        for (banner in SplashActivity.counterPrefs.banners()) {
            val image = ShapeableImageView(this)
            // The height is 120 dp in pixels: at density 2.0 that is 240 px, truncated by toInt.
            image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (120 * resources.displayMetrics.density).toInt())
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtils.loadImage(image, banner.image)
            // Each banner's click goes through ClickDispatcher kind 2 with a LinkOpener that holds
            // this screen and that banner.
            image.setOnClickListener(ClickDispatcher(LinkOpener(this, banner), 2))
            binding.bannerList.addView(image)
        }

        val ids = resources.getStringArray(R.array.category_ids)
        val names = resources.getStringArray(R.array.category_names)
        // category_ids and category_names are matched by index, so names needs at least as many
        // entries as ids.
        for (index in ids.indices) {
            val button = layoutInflater.inflate(R.layout.item_category, binding.categoryList, false) as MaterialTextView
            button.text = names[index]
            button.setOnClickListener {
                // The lambda captures index, so each button passes its own id and name to
                // CategoryActivity.
                startActivity(Intent(this, CategoryActivity::class.java).putExtra("categoryId", ids[index]).putExtra("categoryName", names[index]))
            }
            binding.categoryList.addView(button)
        }
        binding.searchButton.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        binding.calculatorButton.setOnClickListener { startActivity(Intent(this, CalculatorActivity::class.java)) }
        binding.settingsButton.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }

        if (SplashActivity.appPrefs.isAppAds() && !SplashActivity.counterPrefs.isSubscribed()) {
            // The native ad code comes from nativeAdsOne and must have the form that
            // NativeAdManager splits.
            SplashActivity.nativeAds.loadNativeAd(this, SplashActivity.appPrefs.prefs.getString("nativeAdsOne", "")!!, binding.nativeAd)
            // The app-open ad also needs isAppOpen and reuses the splash's ad code.
            if (SplashActivity.appPrefs.prefs.getBoolean("isAppOpen", false)) {
                loadAd(this, SplashActivity.appPrefs.splashAdCode())
            }
        }
    }
}
