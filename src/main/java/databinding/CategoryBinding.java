/*
 * Finds the category screen's views once in the inflated activity_category layout. That covers a
 * title, a search control, a list, an empty view and two separate progress bars.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_category, bound by hand as SplashBinding is. */
public final class CategoryBinding {
    public final View root;
    public final MaterialTextView back;
    public final MaterialTextView title;
    public final MaterialTextView search;
    public final ProgressBar progressBar;
    public final MaterialTextView emptyView;
    public final RecyclerView recyclerView;
    public final ProgressBar loadMoreProgress;

    /**
     * Each lookup runs once here, and the field is final, so later code reads views without
     * searching the tree again.
     */
    public CategoryBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        title = root.findViewById(R.id.title);
        search = root.findViewById(R.id.search);
        progressBar = root.findViewById(R.id.progressBar);
        emptyView = root.findViewById(R.id.emptyView);
        recyclerView = root.findViewById(R.id.recyclerView);
        loadMoreProgress = root.findViewById(R.id.loadMoreProgress);
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must attach root.
        return new CategoryBinding(inflater.inflate(R.layout.activity_category, null, false));
    }
}
