/*
 * Finds the dashboard's views once in the inflated activity_dashboard layout. These are two
 * LinearLayout containers for banners and categories, three buttons, and a FrameLayout for a
 * native ad.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_dashboard, bound by hand as SplashBinding is. */
public final class DashboardBinding {
    public final View root;
    public final LinearLayout bannerList;
    public final LinearLayout categoryList;
    public final MaterialTextView searchButton;
    public final MaterialTextView calculatorButton;
    public final MaterialTextView settingsButton;
    public final FrameLayout nativeAd;

    /**
     * The lookups run once; a missing id leaves its field null.
     */
    public DashboardBinding(View root) {
        this.root = root;
        bannerList = root.findViewById(R.id.bannerList);
        categoryList = root.findViewById(R.id.categoryList);
        searchButton = root.findViewById(R.id.searchButton);
        calculatorButton = root.findViewById(R.id.calculatorButton);
        settingsButton = root.findViewById(R.id.settingsButton);
        nativeAd = root.findViewById(R.id.nativeAd);
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must attach root, for example
        // through setContentView.
        return new DashboardBinding(inflater.inflate(R.layout.activity_dashboard, null, false));
    }
}
