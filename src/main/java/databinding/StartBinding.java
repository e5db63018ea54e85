/*
 * Finds the start button of the inflated activity_start layout once and keeps it next to the root
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_start, bound by hand as SplashBinding is. */
public final class StartBinding {
    public final View root;
    public final MaterialTextView startButton;

    public StartBinding(View root) {
        this.root = root;
        startButton = root.findViewById(R.id.startButton);
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must attach root.
        return new StartBinding(inflater.inflate(R.layout.activity_start, null, false));
    }
}
