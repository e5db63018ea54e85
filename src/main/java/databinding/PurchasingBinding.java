/*
 * Finds the purchasing screen's views once in the inflated activity_purchasing layout: a back
 * button, a container for plan rows and a text view for details.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_purchasing, bound by hand as SplashBinding is. */
public final class PurchasingBinding {
    public final View root;
    public final MaterialTextView back;
    public final LinearLayout planList;
    public final MaterialTextView detailsText;

    public PurchasingBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        planList = root.findViewById(R.id.planList);
        detailsText = root.findViewById(R.id.detailsText);
    }

    /**
     * Inflates with no parent and without attaching, leaving attachment to the caller.
     */
    public static PurchasingBinding inflate(LayoutInflater inflater) {
        return new PurchasingBinding(inflater.inflate(R.layout.activity_purchasing, null, false));
    }
}
