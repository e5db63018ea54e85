package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.ClickDispatcher;

/** A password field's show/hide toggle; the toggle is selected while the text shows in the clear. */
public final class PasswordToggleDelegate {
    public final EditText editText;
    public final View toggle;

    public PasswordToggleDelegate(EditText editText, View toggle) {
        this.editText = editText;
        this.toggle = toggle;
        toggle.setOnClickListener(new ClickDispatcher(this, 3));
        updateIcon();
    }

    public void updateIcon() {
        toggle.setSelected(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
