/*
 * Click handler that closes the add-point dialog's underlying dialog and reports no result to the
 * dialog's listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddPointDialog;

public final class AddPointDismissListener implements View.OnClickListener {
    public final AddPointDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public AddPointDismissListener(AddPointDialog dialog) {
        this.dialog = dialog;
    }
}
