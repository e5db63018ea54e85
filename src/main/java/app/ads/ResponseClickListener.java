package app.ads;

import android.app.Dialog;
import android.view.View;

/** The error dialog's confirm button: closes the dialog and tells its listener. */
public final class ResponseClickListener implements View.OnClickListener {
    public final DialogHelper.ResponseListener listener;
    public final Dialog dialog;

    public ResponseClickListener(DialogHelper.ResponseListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onConfirm();
    }
}
