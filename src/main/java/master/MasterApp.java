package master;

import android.app.Application;

import com.lib.master.ads.OpenAds;

/** The application: it holds the app-open ads, which the splash turns off while it shows its own. */
public class MasterApp extends Application {
    public static OpenAds openAds;
    public static boolean openAdsEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        openAds = new OpenAds(this);
    }
}
