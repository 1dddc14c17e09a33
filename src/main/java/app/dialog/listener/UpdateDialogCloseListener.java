/*
 * Dismisses the update dialog on click without calling its listener, so closing reports no choice.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.UpdateDialog;

public final class UpdateDialogCloseListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogCloseListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
