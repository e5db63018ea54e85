/*
 * Shows one skin and saves its file to the app's pictures folder. open packs the SkinItem's fields
 * into intent extras, and onCreate reads them back into skinId, skinBundle and skinType. The
 * download button calls download, which either saves at once or hands the choice to the reward
 * dialog along with a DownloadActivityCallback. ImageSaver fetches skinBundle as a URL on a
 * background thread and then posts showSavedState to the main thread. showSavedState relabels the
 * button by looking in SavedImages for a file named after skinId.
 */
package com.apps.roblox.skins.activity

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdLoader
import app.ads2.RewardAdManager
import app.listeners.CategoryOrDownloadClickListener
import app.listeners.ClickDispatcher
import app.listeners.DownloadActivityCallback
import app.listeners.MediaScanCompletedListener
import app.listeners.PngAndEventFileFilter
import app.model.SkinItem
import databinding.DownloadBinding
import util.ViewUtils
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * One skin: a free skin, one unlocked in purchasingTable, or any skin for a subscriber is saved at
 * once; any other is unlocked by watching the rewarded ad.
 */
class DownloadActivity : AdLoader() {

    companion object {
        fun open(context: Context, item: SkinItem) {
            // The id travels as a string, and download turns it back into an Int with toInt, so a
            // non-numeric id would throw there.
            context.startActivity(Intent(context, DownloadActivity::class.java)
                .putExtra("skinId", item.id.toString())
                .putExtra("skinName", item.name)
                .putExtra("skinThumbnail", item.thumbnail)
                .putExtra("skinBundle", item.bundle)
                .putExtra("skinType", item.type))
        }
    }

    lateinit var binding: DownloadBinding
    lateinit var skinId: String
    lateinit var skinBundle: String
    lateinit var skinType: String
    val rewardAdManager = RewardAdManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become "0" or an empty string, so each lateinit field is set before any
        // click handler reads it.
        skinId = intent.getStringExtra("skinId") ?: "0"
        skinBundle = intent.getStringExtra("skinBundle") ?: ""
        skinType = intent.getStringExtra("skinType") ?: ""
        binding.skinName.text = intent.getStringExtra("skinName")
        ViewUtils.loadImage(binding.skinImage, intent.getStringExtra("skinThumbnail") ?: "")
        binding.back.setOnClickListener(ClickDispatcher(this, 1))
        binding.info.setOnClickListener(CategoryOrDownloadClickListener(this, 1))
        binding.download.setOnClickListener { download() }
        // Runs before any new save, so a skin saved on an earlier visit already shows as Saved.
        showSavedState()

        // The rewarded ad is needed only by users who see ads and are not subscribed, so only they
        // load one.
        if (SplashActivity.appPrefs.isAppAds() && !SplashActivity.counterPrefs.isSubscribed()) {
            val rewardCode = SplashActivity.appPrefs.prefs.getString("rewardsAdsOne", "")!!
            // The ad unit is the text after the first # within the part before the first @, so
            // "x#unit@rest" gives "unit". A stored value with no # makes [1] throw
            // IndexOutOfBoundsException.
            rewardAdManager.loadRewardedAd(this, rewardCode.split("@")[0].split("#")[1])
        }
    }

    fun download() {
        // Any one of these lets the save go ahead without an ad: a type of "Free" (case ignored),
        // a row for this id in purchasingTable, or a subscription.
        if (skinType.equals("Free", ignoreCase = true) || SplashActivity.adsManager.isPurchased(skinId.toInt()) || SplashActivity.counterPrefs.isSubscribed()) {
            saveSkin()
        } else {
            rewardAdManager.showRewardDialog(this, DownloadActivityCallback(this, rewardAdManager))
        }
    }

    fun saveSkin() {
        // The file name, skinId plus .png, is the same name showSavedState searches for, so the
        // label changes to Saved once the write completes.
        ImageSaver(this, skinBundle, "$skinId.png").save { showSavedState() }
    }

    private fun showSavedState() {
        // The check compares file names only, so any file with that name counts as saved, whatever
        // it contains.
        val saved = SavedImages(this).list().any { it.name == "$skinId.png" }
        binding.download.text = if (saved) "Saved" else "Download"
    }

    /** Fetches a skin's file and writes it as a .png in the pictures folder, then has it scanned. */
    class ImageSaver(private val context: Context, private val url: String, private val fileName: String) {

        /**
         * onSaved runs on the main thread, and only if the copy and the scan request raise no
         * IOException. On failure the error is logged and onSaved is never called.
         */
        fun save(onSaved: () -> Unit) {
            val mainHandler = Handler(Looper.getMainLooper())
            val thread = Thread {
                try {
                    val file = File(SavedImages(context).folder, fileName)
                    // Streams the URL straight into the file; use closes both streams even when
                    // the copy throws.
                    URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/png"), MediaScanCompletedListener.INSTANCE)
                    mainHandler.post(onSaved)
                } catch (e: IOException) {
                    Log.e("DownloadActivity", "save " + url + ": " + e.message)
                }
            }
            // A daemon thread does not keep the process alive, so a copy still running when the
            // process ends is abandoned.
            thread.isDaemon = true
            thread.start()
        }
    }

    /** The skins saved in the app's pictures folder. */
    class SavedImages(context: Context) {

        /**
         * The folder is created on first use with mkdirs; the !! throws if getExternalFilesDir
         * returns null.
         */
        val folder: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }

        /**
         * listFiles returns null when the folder cannot be read, and that case becomes an empty
         * list.
         */
        fun list(): List<File> = folder.listFiles(PngAndEventFileFilter.PNG_FILTER)?.toList() ?: emptyList()
    }
}
