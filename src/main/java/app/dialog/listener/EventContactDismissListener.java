/*
 * Click handler that closes the event contact dialog by dismissing its underlying Dialog. It
 * reports nothing to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventContactDialog;

public final class EventContactDismissListener implements View.OnClickListener {
    public final EventContactDialog dialog;

    public EventContactDismissListener(EventContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
