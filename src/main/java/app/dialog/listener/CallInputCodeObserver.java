/*
 * Copies each String that the observed LiveData emits into the dialog's remindView, replacing the
 * text it showed before.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.CallInputCodeDialog;

public final class CallInputCodeObserver implements Observer<String> {
    public final CallInputCodeDialog dialog;

    public CallInputCodeObserver(CallInputCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(String obj) {
        dialog.remindView.setText(obj);
    }
}
