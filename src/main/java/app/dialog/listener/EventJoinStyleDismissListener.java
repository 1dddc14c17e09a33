/*
 * Closes the event join-style dialog without a choice. Unlike EventJoinStyleListener, it dismisses
 * the Dialog without calling the listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventJoinStyleDialog;

public final class EventJoinStyleDismissListener implements View.OnClickListener {
    public final EventJoinStyleDialog dialog;

    public EventJoinStyleDismissListener(EventJoinStyleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
