/*
 * Parses an ad code string and, when its enabled flag is true, shows or requests an app-open ad
 * through the app-wide OpenAds instance held by AppMaster. loadAd stores the code. It then shows
 * an ad that is already available on the given activity, or starts a new load with an
 * OpenAdLoadCallback. onPause parses the stored code again and calls fetchAd when no ad is ready
 * or one is on screen. onPause relies on loadAd having set adCode first; otherwise the null
 * assertion throws and the catch swallows it.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads2.OpenAdCallbackWithDefault
import app.ads2.OpenAdLoadCallback
import app.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lib.master.ads.OpenAds
import master.MasterApp as AppMaster

open class AdLoader : BaseActivity() {

    companion object {
        const val INITIAL_COUNT = 0
    }

    @JvmField
    var adCode: String? = null

    fun loadAd(context: Context?, adCode: String) {
        this.adCode = adCode
        // The part before "@" holds "#"-separated fields: index 1 is the ad id, index 2 the enabled flag
        val splitAdCode = adCode.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val adCodes = splitAdCode[0].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Fewer than three fields throws an index exception here, and loadAd does not catch it.
        val adId = adCodes[1]
        // parseBoolean is true only for "true" in any letter case, so any other text disables the
        // ad.
        val isAdEnabled = java.lang.Boolean.parseBoolean(adCodes[2])
        if (isAdEnabled) {
            val application = application as AppMaster
            // The context must be a non-null Activity, because show needs one and the cast or
            // assertion throws otherwise.
            val activity = (context as Activity?)!!
            val openAds = AppMaster.openAds
            if (!OpenAds.isShowingAd && openAds.isAdAvailable()) {
                val contentCallback = OpenAdCallbackWithDefault(openAds, adId)
                // The content callback is attached before show so that it is in place for the ad
                // that is about to appear.
                openAds.appOpenAd!!.setFullScreenContentCallback(contentCallback)
                openAds.appOpenAd!!.show(activity)
            } else {
                openAds.loadCallback = OpenAdLoadCallback(openAds, adId)
                val adRequest = AdRequest.Builder().build()
                AppOpenAd.load(openAds.application!!, adId, adRequest, openAds.loadCallback!!)
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        try {
            // A null adCode or a malformed code fails here, and the catch below absorbs it so that
            // pausing still completes.
            val splitAdCode = adCode!!.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val adCodes = splitAdCode[0].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val adId = adCodes[1]
            val isAdEnabled = java.lang.Boolean.parseBoolean(adCodes[2])
            if (isAdEnabled) {
                val application = application as AppMaster
                val openAds = AppMaster.openAds
                // This is the inverse of the show condition in loadAd, so a fetch happens only
                // when the ad was not shown.
                if (OpenAds.isShowingAd || !openAds.isAdAvailable()) {
                    openAds.fetchAd(adId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
