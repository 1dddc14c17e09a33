/*
 * Click handler that dismisses the event-warning dialog and reports nothing, unlike the confirm
 * handler, which sends result code 1.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventWarningDialog;

public final class EventWarningDismissListener implements View.OnClickListener {
    private final EventWarningDialog dialog;

    public EventWarningDismissListener(EventWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
