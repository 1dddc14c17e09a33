/*
 * Click handler that closes the add-option dialog it is given, without calling the dialog's result
 * listener, so no option is reported.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddOptionDialog;

public final class AddOptionDismissListener implements View.OnClickListener {
    private final AddOptionDialog dialog;

    public AddOptionDismissListener(AddOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
