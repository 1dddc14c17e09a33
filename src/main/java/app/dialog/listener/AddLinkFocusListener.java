/*
 * Hides the add-link dialog's warning text as soon as the view this listener watches gains focus;
 * losing focus leaves the warning as it is.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddLinkDialog;

import java.util.Objects;

public final class AddLinkFocusListener implements View.OnFocusChangeListener {
    public final AddLinkDialog dialog;

    public AddLinkFocusListener(AddLinkDialog addLinkDialog) {
        this.dialog = addLinkDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(this.dialog);
        if (hasFocus) {
            this.dialog.warningView.setVisibility(View.GONE);
        }
    }
}
