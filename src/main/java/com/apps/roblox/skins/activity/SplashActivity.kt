/*
 * Shows a splash screen with a typing animation, fetches a remote JSON configuration, stores its
 * values in shared preferences, and then either shows a blocking update dialog or starts ads and
 * moves on after a delay. onCreate builds the views, creates the shared managers held in the
 * companion object, and queues the configuration request, whose outcome goes to ConfigListener.
 * setData turns a response into preference values and then calls startFlow, both on success and on
 * a parse error. startFlow reads only from those preferences and companion fields, so onCreate
 * must have assigned them before it runs.
 */
package com.apps.roblox.skins.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import app.ads2.InterstitialAdManager
import app.ads2.NativeAdManager
import api.ApiConfig
import api.AppPrefs
import api.ConfigRequest
import api.CounterPrefs
import api.ErrorListener
import api.SuccessListener
import billing.BillingStateListener
import billing.QueryParams
import databinding.SplashBinding
import json.JsonEncoder
import listeners.ConfigListener
import listeners.PurchaseUpdateListener
import app.listeners.SplashNavigationTask
import listeners.SubscriptionQueryListener
import manager.AdsManager
import app.ads.AdLoader
import master.MasterApp
import master.UpdateClickListener
import model.BannerItem
import model.SubscriptionItem
import network.QueueProvider
import util.RequestRetryPolicy
import util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import com.apps.roblox.skins.R
import com.apps.roblox.skins.textUtils.Typewriter
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lib.master.ads.OpenAds
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AdLoader() {

    /**
     * Static state that other code reads through SplashActivity; onCreate replaces the managers
     * each time a splash is created, and setData overwrites the counts.
     */
    companion object {
        /**
         * The four ad counts and reviewCount are set by setData from the version object and also
         * saved to counterPrefs under the universalCounter and reviewCounter keys.
         */
        var adsCountOne: Int = 0
        var adsCountTwo: Int = 0
        var adsCountThree: Int = 0
        var adsCountFour: Int = 0
        var reviewCount: Int = 0
        lateinit var appPrefs: AppPrefs
        lateinit var apiConfig: ApiConfig
        lateinit var counterPrefs: CounterPrefs
        lateinit var adsManager: AdsManager
        var isAdShown: Boolean = false
        lateinit var interstitialAds: InterstitialAdManager
        lateinit var nativeAds: NativeAdManager
    }
    lateinit var binding: SplashBinding
    lateinit var billingClient: a_2
    /**
     * setData fills these lists and never clears them, so a second call on the same activity
     * appends to the entries from the first and saves both.
     */
    val subscriptions: MutableList<SubscriptionItem> = java.util.ArrayList()
    val banners: MutableList<BannerItem> = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root is inflated without a parent and later cast to CircularRevealLinearLayout, so
        // the layout's root must be that type or the cast throws.
        val view: View = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // missingId always holds the ID of the lookup in progress, so the exception below names
        // the view that was not found.
        var missingId: Int = R.id.animationView
        val animationView = ViewUtils.findChildViewById(view, R.id.animationView) as LottieAnimationView?
        if (animationView != null) {
            missingId = R.id.writer
            val typewriter = ViewUtils.findChildViewById(view, R.id.writer) as Typewriter?
            if (typewriter != null) {
                val layout = view as CircularRevealLinearLayout
                binding = SplashBinding(layout, animationView, typewriter)
                setContentView(layout)

                (binding.writer as Typewriter).setCharacterDelay(100)
                // Restart the typing animation with the initialization text
                val writer = binding.writer as Typewriter
                writer.fullText = getString(R.string.app_initialize)
                writer.charIndex = 0
                writer.setText("")
                // Removing any pending characterAdder first keeps two posts from running at once,
                // which would type two characters per tick.
                writer.typeHandler.removeCallbacks(writer.characterAdder)
                writer.typeHandler.postDelayed(writer.characterAdder, writer.characterDelay)

                // startFlow reads appPrefs, counterPrefs and interstitialAds, so these must be
                // assigned before any response can reach setData.
                interstitialAds = InterstitialAdManager()
                nativeAds = NativeAdManager()
                appPrefs = AppPrefs(this)
                apiConfig = ApiConfig()
                counterPrefs = CounterPrefs(this)
                adsManager = AdsManager(this)

                val configListener = ConfigListener(this)
                val requestQueue = QueueProvider.newQueue(this)
                // The request goes to baseUrl plus "/apps"; success and failure both go to the
                // same ConfigListener.
                val apiRequest = ConfigRequest(apiConfig, apiConfig.baseUrl + "/apps", SuccessListener(configListener), ErrorListener(configListener))

                apiRequest.retryPolicy = RequestRetryPolicy(0)
                requestQueue.add(apiRequest)
                // Returning here skips the throw below, which runs only when a view lookup
                // returned null.
                return
            }
        }
        // getResourceName turns the ID into its full resource name, for example the one for
        // animationView, for the message.
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Parses the whole configuration response. Any missing key or wrong type throws JSONException,
     * which is caught at the end and logged, and startFlow then runs on the settings stored
     * before. All top-level reads happen before any preference is written. However, the banners
     * are saved before the subscription entries are parsed, so a bad subscription entry leaves
     * only appBanner updated.
     */
    fun setData(response: String) {
        try {
            val jsonObject: JSONObject = JSONObject(response)
            // All five top-level entries are required; a missing one throws before anything is
            // stored.
            val appObject: JSONObject = jsonObject.getJSONObject("apps")
            val versionObject: JSONObject = jsonObject.getJSONObject("version")
            val adsObject: JSONObject = jsonObject.getJSONObject("ads")
            val bannerArray: JSONArray = jsonObject.getJSONArray("banner")
            val subscriptionArray: JSONArray = jsonObject.getJSONArray("subscription")

            val appPackage: String = appObject.getString("app_package")
            val appEmail: String = appObject.getString("app_email")
            val appStore: String = appObject.getString("app_store")
            val appPrivacy: String = appObject.getString("app_privacy")
            val appTerms: String = appObject.getString("app_terms")

            val appAds: String = versionObject.getString("app_ads")
            val appBanner: String = versionObject.getString("app_banner")
            val appOpen: String = versionObject.getString("app_open")
            val appSubscription: String = versionObject.getString("app_subscription")
            val splashAds: String = versionObject.getString("splash_ads")
            val screenAds: String = versionObject.getString("screen_ads")
            val appReview: String = versionObject.getString("app_review")
            // These static fields are assigned mid-parse, so if a later key is missing they keep
            // the new values while counterPrefs still holds the old ones.
            adsCountOne = versionObject.getInt("ads_count_one")
            adsCountTwo = versionObject.getInt("ads_count_two")
            adsCountThree = versionObject.getInt("ads_count_three")
            adsCountFour = versionObject.getInt("ads_count_four")
            reviewCount = versionObject.getInt("review_count")
            // Every key read here must be present for the parse to succeed, including values that
            // are not written to preferences.
            val isVpn: String = versionObject.getString("is_vpn")
            val isCrawler: String = versionObject.getString("is_crawler")
            val appUpdate: String = versionObject.getString("app_update")
            val appUpdateTitle: String = versionObject.getString("update_title")
            val appUpdateDescription: String = versionObject.getString("update_description")
            val appUpdateButton: String = versionObject.getString("update_button")
            val appUpdateUrl: String = versionObject.getString("update_url")


            val bannerOne: String = adsObject.getString("banner_ads_one")
            val bannerTwo: String = adsObject.getString("banner_ads_two")
            val bannerThree: String = adsObject.getString("banner_ads_three")
            val bannerFour: String = adsObject.getString("banner_ads_four")
            val bannerFive: String = adsObject.getString("banner_ads_five")
            val nativeOne: String = adsObject.getString("native_ads_one")
            val nativeTwo: String = adsObject.getString("native_ads_two")
            val nativeThree: String = adsObject.getString("native_ads_three")
            val nativeFour: String = adsObject.getString("native_ads_four")
            val nativeFive: String = adsObject.getString("native_ads_five")
            val nativeSix: String = adsObject.getString("native_ads_six")
            val nativeSeven: String = adsObject.getString("native_ads_seven")
            val nativeEight: String = adsObject.getString("native_ads_eight")
            val nativeNine: String = adsObject.getString("native_ads_nine")
            val nativeTen: String = adsObject.getString("native_ads_ten")
            val interstitialOne: String = adsObject.getString("interstitial_ads_one")
            val interstitialTwo: String = adsObject.getString("interstitial_ads_two")
            val interstitialThree: String = adsObject.getString("interstitial_ads_three")
            val interstitialFour: String = adsObject.getString("interstitial_ads_four")
            val interstitialFive: String = adsObject.getString("interstitial_ads_five")
            val interstitialSix: String = adsObject.getString("interstitial_ads_six")
            val interstitialSeven: String = adsObject.getString("interstitial_ads_seven")
            val interstitialEight: String = adsObject.getString("interstitial_ads_eight")
            val interstitialNine: String = adsObject.getString("interstitial_ads_nine")
            val interstitialTen: String = adsObject.getString("interstitial_ads_ten")
            val openAdsOne: String = adsObject.getString("open_ads_one")
            val rewardsAdsOne: String = adsObject.getString("rewards_ads_one")

            // Each entry must have all five fields, but only the image and URL go into BannerItem;
            // a bad entry throws after earlier entries were already added to banners.
            for (index: Int in 0 until bannerArray.length()) {
                val bannerObject: JSONObject = bannerArray.getJSONObject(index)
                val bannerId: Int = bannerObject.getInt("banner_id")
                val bannerTitle: String = bannerObject.getString("banner_title")
                val bannerImage: String = bannerObject.getString("banner_image")
                val bannerUrl: String = bannerObject.getString("banner_url")
                val bannerStatus: String = bannerObject.getString("banner_status")
                banners.add(BannerItem(bannerImage, bannerUrl))
            }
            // The whole banners list is serialized by JsonEncoder and stored as a single string
            // under appBanner.
            counterPrefs.prefs.edit().putString("appBanner", JsonEncoder().toJson(banners)).apply()

            for (index: Int in 0 until subscriptionArray.length()) {
                val subscriptionObject: JSONObject = subscriptionArray.getJSONObject(index)
                val subscriptionId: Int = subscriptionObject.getInt("subscription_id")
                val subscriptionAppId: String = subscriptionObject.getString("app_id")
                val subscriptionCode: String = subscriptionObject.getString("subscription_code")
                val subscriptionTitleOne: String = subscriptionObject.getString("subscription_title_one")
                val subscriptionTitleTwo: String = subscriptionObject.getString("subscription_title_two")
                val subscriptionTitleThree: String = subscriptionObject.getString("subscription_title_three")
                val subscriptionTitleFour: String = subscriptionObject.getString("subscription_title_four")
                val subscriptionPrimary: String = subscriptionObject.getString("subscription_primary")
                val subscriptionStatus: String = subscriptionObject.getString("subscription_status")

                subscriptions.add(SubscriptionItem(subscriptionCode, subscriptionTitleOne, subscriptionTitleTwo, subscriptionTitleThree, subscriptionTitleFour))
            }
            // counterPrefs.saveSubscriptions stores the whole accumulated list, including entries
            // from any earlier call.
            counterPrefs.saveSubscriptions(subscriptions)

            // Each value uses its own editor and apply, so every key is a separate asynchronous
            // write, while reads of the same preferences see the new value at once.
            counterPrefs.prefs.edit().putInt("universalCounterOne", adsCountOne).apply()
            counterPrefs.prefs.edit().putInt("universalCounterTwo", adsCountTwo).apply()
            counterPrefs.prefs.edit().putInt("universalCounterThree", adsCountThree).apply()
            counterPrefs.prefs.edit().putInt("universalCounterFour", adsCountFour).apply()
            counterPrefs.prefs.edit().putInt("reviewCounter", reviewCount).apply()

            appPrefs.prefs.edit().putString("appPackage", appPackage).apply()
            appPrefs.prefs.edit().putString("appStore", appStore).apply()
            appPrefs.prefs.edit().putString("AppEmail", appEmail).apply()
            appPrefs.prefs.edit().putString("appPrivacy", appPrivacy).apply()
            appPrefs.prefs.edit().putString("appTerms", appTerms).apply()
            // String.toBoolean ignores case, so "TRUE" gives true here, while isAppUpdate below
            // uses an exact match and "TRUE" would give false.
            appPrefs.prefs.edit().putBoolean("isAppAds", appAds.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isSplashAds", splashAds.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isScreenAds", screenAds.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isAppBanner", appBanner.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isAppOpen", appOpen.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isAppSubscription", appSubscription.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isAppReview", appReview.toBoolean()).apply()
            // isAppReview and isActiveReview both start from the same app_review value.
            appPrefs.prefs.edit().putBoolean("isActiveReview", appReview.toBoolean()).apply()
            appPrefs.prefs.edit().putBoolean("isAppUpdate", appUpdate == "true").apply()
            appPrefs.prefs.edit().putString("appUpdateTitle", appUpdateTitle).apply()
            appPrefs.prefs.edit().putString("appUpdateDescription", appUpdateDescription).apply()
            appPrefs.prefs.edit().putString("appUpdateButton", appUpdateButton).apply()
            appPrefs.prefs.edit().putString("appUpdateUrl", appUpdateUrl).apply()


            appPrefs.prefs.edit().putString("bannerAdsOne", bannerOne).apply()
            appPrefs.prefs.edit().putString("bannerAdsTwo", bannerTwo).apply()
            appPrefs.prefs.edit().putString("bannerAdsThree", bannerThree).apply()
            appPrefs.prefs.edit().putString("bannerAdsFour", bannerFour).apply()
            appPrefs.prefs.edit().putString("bannerAdsFive", bannerFive).apply()
            appPrefs.prefs.edit().putString("nativeAdsOne", nativeOne).apply()
            appPrefs.prefs.edit().putString("nativeAdsTwo", nativeTwo).apply()
            appPrefs.prefs.edit().putString("nativeAdsThree", nativeThree).apply()
            appPrefs.prefs.edit().putString("nativeAdsFour", nativeFour).apply()
            appPrefs.prefs.edit().putString("nativeAdsFive", nativeFive).apply()
            appPrefs.prefs.edit().putString("nativeAdsSix", nativeSix).apply()
            appPrefs.prefs.edit().putString("nativeAdsSeven", nativeSeven).apply()
            appPrefs.prefs.edit().putString("nativeAdsEight", nativeEight).apply()
            appPrefs.prefs.edit().putString("nativeAdsNine", nativeNine).apply()
            appPrefs.prefs.edit().putString("nativeAdsTen", nativeTen).apply()
            appPrefs.prefs.edit().putString("interstitialAdsOne", interstitialOne).apply()
            appPrefs.prefs.edit().putString("interstitialAdsTwo", interstitialTwo).apply()
            appPrefs.prefs.edit().putString("interstitialAdsThree", interstitialThree).apply()
            appPrefs.prefs.edit().putString("interstitialAdsFour", interstitialFour).apply()
            appPrefs.prefs.edit().putString("interstitialAdsFive", interstitialFive).apply()
            appPrefs.prefs.edit().putString("interstitialAdsSix", interstitialSix).apply()
            appPrefs.prefs.edit().putString("interstitialAdsSeven", interstitialSeven).apply()
            appPrefs.prefs.edit().putString("interstitialAdsEight", interstitialEight).apply()
            appPrefs.prefs.edit().putString("interstitialAdsNine", interstitialNine).apply()
            appPrefs.prefs.edit().putString("interstitialAdsTen", interstitialTen).apply()
            appPrefs.prefs.edit().putString("openAdsOne", openAdsOne).apply()
            appPrefs.prefs.edit().putString("rewardsAdsOne", rewardsAdsOne).apply()


            // startFlow is called on both paths, so the splash always continues, with either the
            // new or the earlier stored settings.
            startFlow()
        } catch (e: JSONException) {
            Log.e("SplashActivity", "setData: " + e.message)
            e.printStackTrace()
            startFlow()
        }
    }

    /**
     * Starts the billing connection, then chooses between the update dialog and the
     * ads-and-navigate path, using only values already stored in preferences.
     */
    fun startFlow() {
        billingClient = a_2(this, PurchaseUpdateListener.INSTANCE)
        billingClient.w(object : BillingStateListener {
            override fun onBillingSetupFinished(billingResult: c_2) {
                // Only a result code of 0 leads to the subscription query; any other code skips
                // it.
                if (billingResult.a == 0) {
                    val paramsBuilder = QueryParams.Builder()
                    // The product type "subs" is passed to billingClient.C together with
                    // SubscriptionQueryListener.INSTANCE.
                    paramsBuilder.productType = "subs"
                    billingClient.C(paramsBuilder.build(), SubscriptionQueryListener.INSTANCE)
                }
            }

            override fun onBillingClientDisconnected() {

            }
        })


        // In this branch SplashNavigationTask is never posted, so the splash does not move on by
        // itself; the dialog's UpdateClickListener is the only action offered.
        if (appPrefs.prefs.getBoolean("isAppUpdate", false)) {
            // Each read has a non-null default, so "!!" fails only if a null was stored under
            // appUpdateUrl; a missing key shows the literal default text.
            val appUpdateUrl: String = appPrefs.prefs.getString("appUpdateUrl", "AppUpdateUrl")!!
            val appUpdateTitle: String? = appPrefs.prefs.getString("appUpdateTitle", "AppUpdateTitle")
            val appUpdateDescription: String? = appPrefs.prefs.getString("appUpdateDescription", "AppUpdateDescription")
            val appUpdateButton: String? = appPrefs.prefs.getString("appUpdateButton", "AppUpdateButton")

            val dialog: Dialog = Dialog(this)
            // A transparent window background, so only the dialog layout's own background
            // shows.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dailog_update)
            // With cancelable off, the dialog cannot be dismissed with back or by touching outside
            // it.
            dialog.setCancelable(false)

            // Each view is cast to its Material type, so the dialog_update layout must use those
            // types for these IDs or the casts throw.
            val imageView: ShapeableImageView = dialog.findViewById<android.view.View?>(R.id.dialogImage) as ShapeableImageView
            val titleView: MaterialTextView = dialog.findViewById<android.view.View?>(R.id.dialogTitle) as MaterialTextView
            val descriptionView: MaterialTextView = dialog.findViewById<android.view.View?>(R.id.dialogDescription) as MaterialTextView
            val buttonView: MaterialTextView = dialog.findViewById<android.view.View?>(R.id.updateNow) as MaterialTextView

            imageView.setBackgroundResource(R.drawable.icon_update)
            titleView.setText(appUpdateTitle)
            descriptionView.setText(appUpdateDescription)
            buttonView.setText(appUpdateButton)
            buttonView.setOnClickListener(UpdateClickListener(this, appUpdateUrl))

            dialog.show()
        } else {
            // Ads run only when isAppAds is on and the user is not subscribed; otherwise only the
            // delayed navigation below runs.
            if (appPrefs.isAppAds() && !counterPrefs.isSubscribed()) {
                    if (appPrefs.isSplashAds()) {
                        val splashCode: String = appPrefs.splashAdCode()
                        // adCode is set to the full code string before it is parsed.
                        adCode = splashCode
                        // Ad code entries are separated by '@', their fields by '#'
                        val adValues: Array<String> = Regex("@").split(splashCode).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Trailing empty parts are dropped; for "x#u#true@y" the first entry gives
                        // ["x", "u", "true"], so the URL is "u" and the flag is true. The first
                        // entry needs at least three fields, or indexing throws.
                        val adDetails: Array<String> = Regex("#").split(adValues[0]).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val splashAdUrl: String = adDetails[1]
                        // parseBoolean is true only for "true" in any letter case; any other text
                        // turns the open ad off.
                        val isOpenSplashAd: Boolean = java.lang.Boolean.parseBoolean(adDetails[2])

                        if (isOpenSplashAd) {
                            val app = application
                            // openAdsEnabled is turned off before the splash shows its open ad.
                            MasterApp.openAdsEnabled = false
                            // The result of the cast is not used, but it throws ClassCastException
                            // unless the application is a MasterApp.
                            app as MasterApp
                            val openAds: OpenAds = MasterApp.openAds
                            // The isShowing check keeps a second show from starting while an open
                            // ad is already on screen.
                            if (!openAds.isShowing()) {
                                openAds.show(splashAdUrl)
                            }
                        }
                    }
                // The interstitial loads whether or not splash ads are on; if interstitialAdsOne
                // was never stored, the literal "interstitialAdsOne" is passed as the code.
                interstitialAds.loadAd(this, appPrefs.prefs.getString("interstitialAdsOne", "interstitialAdsOne"))
            }
            // SplashNavigationTask runs 3000 ms later on this thread's looper, whether or not an
            // ad was shown.
            Handler().postDelayed(SplashNavigationTask(this), 3000)
        }
    }

}
