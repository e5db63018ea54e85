/*
 * Finds the single back button of the inflated activity_info layout and keeps it next to the root
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_info, bound by hand as SplashBinding is. */
public final class InfoBinding {
    public final View root;
    public final MaterialTextView back;

    public InfoBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
    }

    public static InfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must attach root.
        return new InfoBinding(inflater.inflate(R.layout.activity_info, null, false));
    }
}
