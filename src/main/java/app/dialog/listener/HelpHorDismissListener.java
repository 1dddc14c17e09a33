/*
 * Click handler that closes the HelpHorDialog passed to its constructor through its underlying
 * Dialog, with no other effect.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.HelpHorDialog;

public final class HelpHorDismissListener implements View.OnClickListener {
    private final HelpHorDialog dialog;

    public HelpHorDismissListener(HelpHorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
