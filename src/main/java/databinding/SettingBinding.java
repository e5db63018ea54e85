/*
 * Finds the back and rate buttons of the inflated activity_setting layout once and keeps them in
 * final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_setting, bound by hand as SplashBinding is. */
public final class SettingBinding {
    public final View root;
    public final MaterialTextView back;
    public final MaterialTextView rateButton;

    public SettingBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        rateButton = root.findViewById(R.id.rateButton);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach root.
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
