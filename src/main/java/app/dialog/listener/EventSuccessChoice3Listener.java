/*
 * Reports choice "3" of the event-success dialog as a string to its presenter's onStringResult,
 * then dismisses the dialog; sibling listeners send "1", "2" and "4".
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventSuccessDialog;

public final class EventSuccessChoice3Listener implements View.OnClickListener {
    public final EventSuccessDialog dialog;

    public EventSuccessChoice3Listener(EventSuccessDialog eventSuccessDialog) {
        this.dialog = eventSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.presenter.onStringResult("3");
        this.dialog.getDialog().dismiss();
    }
}
