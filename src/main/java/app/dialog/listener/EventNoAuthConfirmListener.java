/*
 * Reports the string result "1" to the no-access event dialog's presenter, then closes the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventNoAuthDialog;

public final class EventNoAuthConfirmListener implements View.OnClickListener {
    public final EventNoAuthDialog dialog;

    public EventNoAuthConfirmListener(EventNoAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.presenter.onStringResult("1");
        dialog.getDialog().dismiss();
    }
}
