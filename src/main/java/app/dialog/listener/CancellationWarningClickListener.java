/*
 * Click handler for the cancellation warning dialog. It reports result 0 to the dialog's listener
 * before it dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CancellationWarningDialog;

public final class CancellationWarningClickListener implements View.OnClickListener {
    public final CancellationWarningDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.listener.onResult(0);
        dialog.getDialog().dismiss();
    }

    public CancellationWarningClickListener(CancellationWarningDialog dialog) {
        this.dialog = dialog;
    }
}
