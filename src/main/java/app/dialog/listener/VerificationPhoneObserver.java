package app.dialog.listener;

import android.os.CountDownTimer;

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
        CountDownTimer timer = dialog.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        dialog.getDialog().dismiss();
    }
}
