/*
 * Finds the search screen's views once in the inflated activity_search layout, covering the query
 * input and button, the spinner, the empty view and the results list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_search, bound by hand as SplashBinding is. */
public final class SearchBinding {
    public final View root;
    public final MaterialTextView back;
    public final EditText queryInput;
    public final MaterialTextView searchButton;
    public final ProgressBar progressBar;
    public final MaterialTextView emptyView;
    public final RecyclerView recyclerView;

    /**
     * Each lookup runs once; an id the layout lacks leaves its field null.
     */
    public SearchBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        queryInput = root.findViewById(R.id.queryInput);
        searchButton = root.findViewById(R.id.searchButton);
        progressBar = root.findViewById(R.id.progressBar);
        emptyView = root.findViewById(R.id.emptyView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller attaches root, for example
        // through setContentView.
        return new SearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
