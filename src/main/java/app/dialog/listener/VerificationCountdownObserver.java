/*
 * Observer that updates the verification dialog when a code-send result arrives. True shows the
 * send-code layout and builds a notice from the register_vc_send and register_vc_min strings
 * around the contact used. False cancels any running countdown and turns the send button back into
 * an enabled Resend button in the main colour.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.VerificationDialog;

import java.util.Objects;

public final class VerificationCountdownObserver implements Observer {
    public final VerificationDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        Boolean bol = (Boolean) obj;
        Objects.requireNonNull(dialog);
        if (bol) {
            dialog.sendCodeLayout.setVisibility(View.VISIBLE);
            // A contactType of 1 builds send text + "+" + country code + phone number + minutes
            // text; any other value uses the email address instead.
            if (dialog.contactType == 1) {
                dialog.warningView.setText(dialog.getString(R.string.register_vc_send) + "+" + dialog.userInfo.getCountry_code() + dialog.userInfo.getPhone_number() + dialog.getString(R.string.register_vc_min));
            } else {
                dialog.warningView.setText(dialog.getString(R.string.register_vc_send) + dialog.userInfo.getEmail() + dialog.getString(R.string.register_vc_min));
            }
        } else {
            // The timer may not have been created yet, hence the null check before cancel.
            if (dialog.countDownTimer != null) {
                dialog.countDownTimer.cancel();
            }
            dialog.sendCodeButton.setEnabled(true);
            dialog.sendCodeButton.setText(dialog.getString(R.string.common_Resend));
            dialog.sendCodeButton.setTextColor(dialog.getResources().getColor(R.color.colorMain));
        }
    }

    public VerificationCountdownObserver(VerificationDialog dialog) {
        this.dialog = dialog;
    }
}
