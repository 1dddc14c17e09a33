/*
 * Click handler that only dismisses the event success dialog's underlying Dialog. It reports no
 * result to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventSuccessDialog;

public final class EventSuccessClickListener implements View.OnClickListener {
    public final EventSuccessDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }

    public EventSuccessClickListener(EventSuccessDialog dialog) {
        this.dialog = dialog;
    }
}
