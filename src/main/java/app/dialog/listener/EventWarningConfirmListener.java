/*
 * Confirm handler for the event-warning dialog: sends result code 1 to the dialog's listener
 * before dismissing the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventWarningDialog;

public final class EventWarningConfirmListener implements View.OnClickListener {
    private final EventWarningDialog dialog;

    public EventWarningConfirmListener(EventWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
