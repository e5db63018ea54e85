/*
 * Inflates the calculator screen, then wires the convert button to CalculatorConvertClickListener
 * and the back button to ActivityBackClickListener kind 0. binding is set before any listener can
 * fire.
 */
package com.apps.roblox.skins.activity

import android.os.Bundle
import app.ads.AdLoader
import app.listeners.ActivityBackClickListener
import app.listeners.CalculatorConvertClickListener
import databinding.CalculatorBinding

/** Converts a value by the rate that CalculatorConvertClickListener applies. */
class CalculatorActivity : AdLoader() {

    lateinit var binding: CalculatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.convertButton.setOnClickListener(CalculatorConvertClickListener(this))
        binding.back.setOnClickListener(ActivityBackClickListener(this, 0))
    }
}
