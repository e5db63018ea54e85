package app.listeners;

import android.app.Dialog;
import android.view.View;

/** The close button of the review (kind 1) and response (kind 2) dialogs: it only closes them. */
public final class CloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
