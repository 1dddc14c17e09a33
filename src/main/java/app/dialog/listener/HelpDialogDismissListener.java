/*
 * Click handler that closes the help dialog passed to its constructor by dismissing the dialog's
 * underlying Dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.HelpDialog;

public final class HelpDialogDismissListener implements View.OnClickListener {
    private final HelpDialog dialog;

    public HelpDialogDismissListener(HelpDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
