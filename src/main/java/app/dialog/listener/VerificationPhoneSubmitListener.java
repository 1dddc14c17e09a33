/*
 * Checks the verification dialog's input and posts a request on an event bus. verifyType 1 takes
 * the code path; any other value takes the password path. Both build a new RequestPhone on the
 * dialog, filled from userInfo with the phone fields or with the email, and an empty field only
 * shows a toast.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;
import app.util2.AppHelper;

public final class VerificationPhoneSubmitListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public VerificationPhoneSubmitListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // verifyType 1 means code verification; any other value falls through to the password
        // branch.
        if (dialog.verifyType == 1) {
            if (CommonHelper.isTextEmpty(dialog.vCodeEdit)) {
                AppHelper.showToast(dialog.getString(R.string.warning_verification_code_required));
            } else {
                RequestPhone phone = new RequestPhone();
                dialog.requestPhone = phone;
                // loginType 1 fills the country code id and phone number; any other value fills
                // only the email.
                if (dialog.loginType == 1) {
                    phone.setUser_country_code_id(dialog.userInfo.getCountry_code_id());
                    dialog.requestPhone.setUser_phone_number(dialog.userInfo.getPhone_number());
                } else {
                    phone.setUser_email(dialog.userInfo.getEmail());
                }
                dialog.requestPhone.setUser_code(dialog.vCodeEdit.getText().toString());
                // The whole RequestPhone is posted, with the code in it.
                LiveEventBus.get("verify_code_user_phone").post(dialog.requestPhone);
            }
        } else if (CommonHelper.isTextEmpty(dialog.passwordEdit)) {
            AppHelper.showToast(dialog.getString(R.string.warning_password_required));
        } else {
            RequestPhone phone = new RequestPhone();
            dialog.requestPhone = phone;
            if (dialog.loginType == 1) {
                phone.setUser_country_code_id(dialog.userInfo.getCountry_code_id());
                dialog.requestPhone.setUser_phone_number(dialog.userInfo.getPhone_number());
            } else {
                phone.setUser_email(dialog.userInfo.getEmail());
            }
            dialog.requestPhone.setPassword(dialog.passwordEdit.getText().toString());
            // This branch posts the password text alone, while requestPhone, with the same
            // password set, stays on the dialog.
            LiveEventBus.get("verify_password_user_phone").post(dialog.passwordEdit.getText().toString());
        }
    }
}
