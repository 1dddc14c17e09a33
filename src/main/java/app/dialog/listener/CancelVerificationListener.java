package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class CancelVerificationListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public CancelVerificationListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The timer may not exist yet; cancelling it keeps the countdown from running on after the
        // dialog closes.
        CountDownTimer timer = dialog.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        dialog.getDialog().dismiss();
    }
}
