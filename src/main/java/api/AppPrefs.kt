package api

import android.content.Context
import android.content.SharedPreferences

/** The app's settings as setData stores them, and the start flow's state. */
class AppPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE)

    fun isAppAds(): Boolean = prefs.getBoolean("isAppAds", false)

    fun isSplashAds(): Boolean = prefs.getBoolean("isSplashAds", false)

    /** The splash shows the app-open ad of this code. */
    fun splashAdCode(): String = prefs.getString("openAdsOne", "")!!

    fun isStartCompleted(): Boolean = prefs.getBoolean("isStartCompleted", false)

    fun setStartCompleted() {
        prefs.edit().putBoolean("isStartCompleted", true).apply()
    }
}
