/*
 * Finds the back button, image and name views once in the inflated activity_category_view_data
 * layout and keeps them in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_category_view_data, bound by hand as SplashBinding is. */
public final class CategoryViewDataBinding {
    public final View root;
    public final MaterialTextView back;
    public final ShapeableImageView stuffImage;
    public final MaterialTextView stuffName;

    /**
     * An id the layout lacks leaves its field null, because findViewById returns null.
     */
    public CategoryViewDataBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        stuffImage = root.findViewById(R.id.stuffImage);
        stuffName = root.findViewById(R.id.stuffName);
    }

    public static CategoryViewDataBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving attachment to the caller.
        return new CategoryViewDataBinding(inflater.inflate(R.layout.activity_category_view_data, null, false));
    }
}
