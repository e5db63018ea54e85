/*
 * Loads interstitials from Google or Facebook as a configuration string directs, then shows them
 * behind a progress dialog. loadAd parses the string, picks one of four platform branches and
 * starts a load. The load callbacks fill the static googleInterstitial or facebookInterstitial
 * slot, and the two mixed branches fall back to the backup unit on failure.
 * showInterstitialWithDialog shows a non-cancelable dialog and posts AdDisplayTask, which shows a
 * filled slot, calls dismissDialog and clears the slot. All state is static, so every instance
 * shares it.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import com.apps.roblox.skins.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class InterstitialAdManager {

    /**
     * Set by InterstitialLoadCallback or FallbackLoadCallback when a Google load succeeds, cleared
     * when it fails, and cleared by AdDisplayTask after showing.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    public static InterstitialAd facebookInterstitial;
    public static InterstitialAdListener facebookInterstitialListener;

    /**
     * Set only by showInterstitialWithDialog; calling dismissDialog before any dialog was shown
     * throws NullPointerException.
     */
    public static Dialog progressDialog;

    // The ad code has the form "platform#unitId#enabled@platform#unitId" (primary side first, backup side second)
    public void loadAd(final Context context, final String adCode) {

        // Example: "google#unitA#true@facebook#unitB" splits into "google#unitA#true" and
        // "facebook#unitB". Kotlin's split with limit 0 keeps trailing empty strings, and the loop
        // below strips them.
        List<String> parts = new Regex("@").split(adCode, 0);

        // drop trailing empty entries
        Collection<String> collection;
        if (!parts.isEmpty()) {
            ListIterator<String> listIterator = parts.listIterator(parts.size());
            // Walks back from the end to the last non-empty entry and keeps the list up to it, and
            // an all-empty list becomes empty. For ["a","b",""], previous() returns "" and then
            // "b", nextIndex() is 1, and take(2) keeps ["a","b"].
            while (true) {
                if (!listIterator.hasPrevious()) {
                    collection = CollectionsKt.emptyList();
                    break;
                } else if (listIterator.previous().length() != 0) {
                    collection = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                    break;
                }
            }
        } else {
            collection = CollectionsKt.emptyList();
        }

        String[] sides = collection.toArray(new String[0]);

        // The string needs at least two non-empty '@' sides; a string without "@" throws
        // ArrayIndexOutOfBoundsException on the next line.
        final String primary = sides[0];
        final String backup = sides[1];

        // The primary side needs three "#" fields, platform, unit id and enabled flag, or the
        // indexing below throws.
        List<String> parts1 = new Regex("#").split(primary, 0);

        Collection<String> collection1;
        if (!parts1.isEmpty()) {
            ListIterator<String> listIterator = parts1.listIterator(parts1.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    collection1 = CollectionsKt.emptyList();
                    break;
                } else if (listIterator.previous().length() != 0) {
                    collection1 = CollectionsKt.take(parts1, listIterator.nextIndex() + 1);
                    break;
                }
            }
        } else {
            collection1 = CollectionsKt.emptyList();
        }

        String[] parts2 = collection1.toArray(new String[0]);

        final String platformNamePrimary = parts2[0];
        final String adCodePrimary = parts2[1];
        // parseBoolean is true only for "true" in any letter case; any other value skips every
        // load in this method.
        final boolean isEnabledPrimary = Boolean.parseBoolean(parts2[2]);

        // The backup side needs only a platform and a unit id, and any further fields are ignored.
        List<String> parts3 = new Regex("#").split(backup, 0);

        Collection<String> collection2;
        if (!parts3.isEmpty()) {
            ListIterator<String> listIterator = parts3.listIterator(parts3.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    collection2 = CollectionsKt.emptyList();
                    break;
                } else if (listIterator.previous().length() != 0) {
                    collection2 = CollectionsKt.take(parts3, listIterator.nextIndex() + 1);
                    break;
                }
            }
        } else {
            collection2 = CollectionsKt.emptyList();
        }

        String[] parts4 = collection2.toArray(new String[0]);

        final String platformNameBackup = parts4[0];
        final String adCodeBackup = parts4[1];


        // Forms a pair such as "google-facebook". trim strips only outer whitespace and equals is
        // case-sensitive, so the names must match exactly.
        final String platforms = platformNamePrimary + "-" + platformNameBackup;

        if (isEnabledPrimary) {
            // Google only: a load starts only when no Google ad is cached, and its callback just
            // logs a failure.
            if (platforms.trim().equals("google-google")) {
                if (googleInterstitial == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adCodePrimary, adRequest, new InterstitialLoadCallback());
                }
            } else {
                if (platforms.trim().equals("facebook-facebook")) {
                    // Facebook only: a new ad replaces the slot when there is none or the current
                    // one reports it has not loaded.
                    if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                        loadFacebookInterstitial(context, adCodePrimary);
                    }
                } else {
                    if (platforms.trim().equals("google-facebook")) {
                        // Google first with a Facebook backup, through FallbackLoadCallback. The
                        // guard also reloads while no Facebook ad is loaded, even if a Google ad
                        // is already cached.
                        if (googleInterstitial == null || facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adCodePrimary, adRequest, new FallbackLoadCallback(this, context, adCodeBackup));
                        }
                    } else {
                        // Any other pair, such as "facebook-google", loads the primary unit as
                        // Facebook; FallbackAdListener then loads the backup as Google on error.
                        if (googleInterstitial == null || facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial = new InterstitialAd(context, adCodePrimary);
                            facebookInterstitialListener = new FallbackAdListener(this, context, adCodeBackup);
                            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                        }
                    }
                }
            }
        }
    }

    /**
     * The context must be an Activity because AdDisplayTask casts it. A slot must be filled within
     * the delay for an ad to appear.
     */
    public void showInterstitialWithDialog(final Context context, AdClosedCallback callback) {
        progressDialog = new Dialog(context);
        Window window = progressDialog.getWindow();
        // getWindow may return null; this fails here rather than at setBackgroundDrawable.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.dialog_progress);
        // Not cancelable, so the dialog stays until AdDisplayTask calls dismissDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. AdDisplayTask runs 1000 ms later on that thread.
        new Handler().postDelayed(new AdDisplayTask(context, this, callback), 1000);
    }

    public void dismissDialog() {
        progressDialog.dismiss();
    }

    public interface AdClosedCallback {
        void onClosed();
    }

    /**
     * Replaces the Facebook slot and listener unconditionally. LoggingAdListener only logs, so a
     * failure here has no further fallback.
     */
    public void loadFacebookInterstitial(final Context context, final String adCode) {
        facebookInterstitial = new InterstitialAd(context, adCode);
        facebookInterstitialListener = new LoggingAdListener();
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
    }
}
