/*
 * Clears the CallInputCodeDialog's code field on click. The dialog stays open and its other state
 * is left as it is.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CallInputCodeDialog;

public final class CallInputClearListener implements View.OnClickListener {
    public final CallInputCodeDialog dialog;

    public CallInputClearListener(CallInputCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.codeEdit.setText("");
    }
}
