package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class VerificationPhoneObserver implements Observer {
    public final VerificationPhoneDialog dialog;

    public VerificationPhoneObserver(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any emission counts as verified: the stored requestPhone is reported, then the timer, if
        // present, stops and the dialog closes.
        dialog.listener.onPhoneRequested(dialog.requestPhone);
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
        }
        dialog.getDialog().dismiss();
    }
}
