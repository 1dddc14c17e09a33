/*
 * Confirms the cancellation warning: a click reports result 1 to the dialog's listener and then
 * dismisses the dialog, so the listener runs before the dismissal.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CancellationWarningDialog;

public final class CancelWarningConfirmListener implements View.OnClickListener {
    public final CancellationWarningDialog dialog;

    public CancelWarningConfirmListener(CancellationWarningDialog cancellationWarningDialog) {
        this.dialog = cancellationWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(1);
        this.dialog.getDialog().dismiss();
    }
}
