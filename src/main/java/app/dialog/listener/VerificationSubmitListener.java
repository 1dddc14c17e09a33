/*
 * Submit handler for the verification dialog. When stepIndex is 1 it needs a non-empty code,
 * otherwise a non-empty password; an empty field shows a toast and keeps the dialog open. A valid
 * entry builds an IdentityBean with the user's phone or email plus the code or password, submits
 * it through the dialog's listener, cancels any running countdown and dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.IdentityBean;
import com.mellevo.acecamp.widget.VerificationDialog;

import app.util.CommonHelper;
import app.util2.AppHelper;

public final class VerificationSubmitListener implements View.OnClickListener {
    private final VerificationDialog dialog;

    public VerificationSubmitListener(VerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1: verification code, otherwise password
        if (dialog.stepIndex == 1) {
            if (CommonHelper.isTextEmpty(dialog.codeEdit)) {
                AppHelper.showToast(dialog.getString(R.string.warning_verification_code_required));
            } else {
                IdentityBean bean = new IdentityBean();
                // contactType 1 sends the country code and phone number. Any other value sends the
                // email.
                if (dialog.contactType == 1) {
                    bean.setCountry_code_id(dialog.userInfo.getCountry_code_id());
                    bean.setPhone_number(dialog.userInfo.getPhone_number());
                } else {
                    bean.setEmail(dialog.userInfo.getEmail());
                }
                bean.setUser_code(dialog.codeEdit.getText().toString());
                dialog.listener.submit(bean);
                // Cancelling before dismissal stops the countdown's ticks and finish from updating
                // the send-code button after the dialog is gone.
                if (dialog.countDownTimer != null) {
                    dialog.countDownTimer.cancel();
                }
                dialog.getDialog().dismiss();
            }
        } else if (CommonHelper.isTextEmpty(dialog.passwordEdit)) {
            AppHelper.showToast(dialog.getString(R.string.warning_password_required));
        } else {
            // Password mode: e.g. contactType 2 with password "abc" gives a bean carrying the
            // user's email and "abc", with no code set.
            IdentityBean bean = new IdentityBean();
            if (dialog.contactType == 1) {
                bean.setCountry_code_id(dialog.userInfo.getCountry_code_id());
                bean.setPhone_number(dialog.userInfo.getPhone_number());
            } else {
                bean.setEmail(dialog.userInfo.getEmail());
            }
            bean.setPassword(dialog.passwordEdit.getText().toString());
            dialog.listener.submit(bean);
            if (dialog.countDownTimer != null) {
                dialog.countDownTimer.cancel();
            }
            dialog.getDialog().dismiss();
        }
    }
}
