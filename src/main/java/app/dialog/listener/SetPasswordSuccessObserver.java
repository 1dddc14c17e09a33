/*
 * Any emission counts as success. It stops the countdown if one exists, reports "1" to the
 * dialog's listener and closes the dialog.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordSuccessObserver implements Observer {
    public final SetPasswordDialog dialog;

    public SetPasswordSuccessObserver(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        SetPasswordDialog dialog = this.dialog;
        if(dialog.countDownTimer != null){
            dialog.countDownTimer.cancel();
        }
        dialog.listener.onStringResult("1");
        dialog.getDialog().dismiss();
    }
}
