/*
 * Closes the add-link dialog by dismissing its underlying Dialog; the link listener is not called,
 * so closing passes on no text.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddLinkDialog;

public final class AddLinkCloseListener implements View.OnClickListener {
    public final AddLinkDialog dialog;

    public AddLinkCloseListener(AddLinkDialog addLinkDialog) {
        this.dialog = addLinkDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
