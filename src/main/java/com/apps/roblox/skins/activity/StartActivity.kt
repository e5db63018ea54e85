package com.apps.roblox.skins.activity

import android.content.Intent
import android.os.Bundle
import app.ads.AdLoader
import app.listeners.CategoryOrStartClickListener
import databinding.StartBinding

/** The first-run screen; its button completes the start flow. */
class StartActivity : AdLoader() {

    lateinit var binding: StartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.startButton.setOnClickListener(CategoryOrStartClickListener(this, 1))
    }

    /** Records the start flow as completed and moves on to the dashboard. */
    fun openNextScreen() {
        SplashActivity.appPrefs.setStartCompleted()
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }
}
