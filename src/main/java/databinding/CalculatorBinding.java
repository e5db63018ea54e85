/*
 * Finds the calculator screen's views once in the inflated activity_calculator layout and keeps
 * them in final fields for the activity to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.apps.roblox.skins.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_calculator, bound by hand as SplashBinding is. */
public final class CalculatorBinding {
    public final View root;
    public final MaterialTextView back;
    public final EditText valueInput;
    public final MaterialTextView convertButton;
    public final MaterialTextView resultText;

    /**
     * findViewById returns null for an id the layout lacks, and the matching field then stays
     * null.
     */
    public CalculatorBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        valueInput = root.findViewById(R.id.valueInput);
        convertButton = root.findViewById(R.id.convertButton);
        resultText = root.findViewById(R.id.resultText);
    }

    public static CalculatorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach root, for
        // example through setContentView.
        return new CalculatorBinding(inflater.inflate(R.layout.activity_calculator, null, false));
    }
}
