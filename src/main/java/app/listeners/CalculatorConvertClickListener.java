/*
 * Click handler for the calculator screen that multiplies the typed number by a fixed factor and
 * shows the product, or shows a toast when there is nothing usable to convert.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.apps.roblox.skins.activity.CalculatorActivity;

public final class CalculatorConvertClickListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public CalculatorConvertClickListener(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity calculatorActivity = this.activity;
        // Text that is not a number yet, such as a lone "." or "-", counts as empty.
        if (!calculatorActivity.binding.valueInput.getText().toString().equals("")) {
            try {
                // For example, an input of 1000 gives about 3.5. Java's default double formatting
                // prints it and may show trailing rounding digits.
                double parseDouble = Double.parseDouble(calculatorActivity.binding.valueInput.getText().toString()) * 0.0035d;
                calculatorActivity.binding.resultText.setText("Result Value: " + parseDouble);
                // Returning here skips the toast, so the toast is reached only on empty text or a
                // parse failure.
                return;
            } catch (NumberFormatException e) {
                // Falls through to the toast below.
            }
        }
        Toast.makeText(calculatorActivity.getApplicationContext(), "Value Cannot Be Empty", Toast.LENGTH_SHORT).show();
    }
}
