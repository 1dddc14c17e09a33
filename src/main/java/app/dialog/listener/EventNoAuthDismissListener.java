/*
 * Click handler that closes the event no-auth dialog by dismissing its underlying Dialog. It
 * reports nothing to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventNoAuthDialog;

public final class EventNoAuthDismissListener implements View.OnClickListener {
    public final EventNoAuthDialog dialog;

    public EventNoAuthDismissListener(EventNoAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
