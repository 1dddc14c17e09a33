/*
 * Reports join style "1" to the join-style dialog's listener, then dismisses the dialog. The
 * listener runs while the dialog is still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventJoinStyleDialog;

public final class EventJoinStyleListener implements View.OnClickListener {
    public final EventJoinStyleDialog dialog;

    public EventJoinStyleListener(EventJoinStyleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onStringResult("1");
        dialog.getDialog().dismiss();
    }
}
