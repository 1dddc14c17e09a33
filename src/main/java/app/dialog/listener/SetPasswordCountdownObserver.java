/*
 * Reacts to the verification-code send state in the set-password dialog. True shows the code-entry
 * area and where the code was sent. False stops the countdown and turns the send button into an
 * enabled "Resend" button. A null emission would fail when it is unboxed.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordCountdownObserver implements Observer {
    public final SetPasswordDialog dialog;

    public SetPasswordCountdownObserver(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        SetPasswordDialog dialog = this.dialog;
        if(((Boolean) obj).booleanValue()){
            dialog.sendCodeLayout.setVisibility(View.VISIBLE);
            // Verify type 1 names the phone as "+", then the country code, then the number. Any
            // other type names the email address.
            if(dialog.verifyType == 1){
                dialog.warningText.setText(dialog.getString(R.string.register_vc_send)+ "+" + dialog.userInfo.getCountry_code() + dialog.userInfo.getPhone_number() + dialog.getString(R.string.register_vc_min));
            } else {
                dialog.warningText.setText(dialog.getString(R.string.register_vc_send)+ dialog.userInfo.getEmail() + dialog.getString(R.string.register_vc_min));
            }
        } else {
            // The timer is only cancelled if one exists. The button is reset in either case.
            if(dialog.countDownTimer != null){
                dialog.countDownTimer.cancel();
            }
            dialog.sendCodeButton.setEnabled(true);
            dialog.sendCodeButton.setText(dialog.getString(R.string.common_Resend));
            dialog.sendCodeButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
    }
}
