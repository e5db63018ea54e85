/*
 * Click listener that switches on kind to one of four actions, each casting target to its own
 * type. The actions are: open SearchActivity from a CategoryActivity, send a back press to a
 * DownloadActivity, open a LinkOpener's URL with an ACTION_VIEW intent, or toggle whether a text
 * field masks its text.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.helpers.LinkOpener;
import app.textfield.PasswordToggleDelegate;

import com.apps.roblox.skins.activity.CategoryActivity;
import com.apps.roblox.skins.activity.DownloadActivity;
import com.apps.roblox.skins.activity.SearchActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategoryActivity categoryActivity = (CategoryActivity) target;
                categoryActivity.startActivity(new Intent(categoryActivity, SearchActivity.class));
                break;
            case 1:
                DownloadActivity downloadActivity = (DownloadActivity) target;
                downloadActivity.onBackPressed();
                break;
            case 2:
                LinkOpener linkOpener = (LinkOpener) target;
                // The intent is started from the LinkOpener's context. If no app can handle the
                // URL, startActivity throws ActivityNotFoundException.
                linkOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(linkOpener.link.url)));
                break;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                TextView textView = delegate.editText;
                // With no edit text attached, the click does nothing.
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped, so
                    // it can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.editText;
                    // Masked text (a PasswordTransformationMethod) becomes plain, and any other
                    // state becomes masked.
                    if (textView2 == null ? false : (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that case is not
                    // restored.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // updateIcon is called only when an edit text exists and after the swap.
                    delegate.updateIcon();
                    break;
                }
                break;
        }
    }
}
