/*
 * Checks the set-password form in a fixed order, showing the first failing rule as an error toast.
 * When every check passes, it sends the request to the first sender present.
 */
package app.dialog.listener;

import android.view.View;

import app.presenter.EventPresenter;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordSubmitListener implements View.OnClickListener {
    public final SetPasswordDialog dialog;

    public SetPasswordSubmitListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SetPasswordDialog dialog = this.dialog;
        // The checks run in this order: code present, password present, password exactly 6
        // characters, confirmation present, confirmation equal. Example: "12345" fails on length;
        // "123456" with a confirmation of "123465" passes the length check but fails on equality.
        if(CommonHelper.isTextEmpty(dialog.codeEdit)){
            AppHelper.showErrorToast(dialog.getString(R.string.warning_verification_code_required));
        } else if(CommonHelper.isTextEmpty(dialog.payPasswordEdit)){
            AppHelper.showErrorToast(dialog.getString(R.string.warning_pay_password_required));
        } else if(dialog.payPasswordEdit.getText().toString().length() != 6){
            AppHelper.showErrorToast(dialog.getString(R.string.warning_pay_password_not_format));
        } else if(CommonHelper.isTextEmpty(dialog.surePasswordEdit)){
            AppHelper.showErrorToast(dialog.getString(R.string.warning_pay_password_required));
        } else if(!dialog.surePasswordEdit.getText().toString().equals(dialog.payPasswordEdit.getText().toString())){
            AppHelper.showErrorToast(dialog.getString(R.string.warning_pay_password_not_equal));
        } else {
            // Verify type 1 sends the phone number and also the country-code id. Any other value
            // sends the email and omits the country code.
            if (dialog.verifyType == 1) {
                // The sender is chosen in priority order: primarySender if it is set, else
                // secondarySender, else fallbackSender. Only one of them receives the call.
                MeetingPresenter primary = SetPasswordDialog.primarySender;
                if (primary != null) {
                    primary.setPassword(dialog.userInfo.getPhone_number(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString(), dialog.userInfo.getCountry_code_id());
                } else {
                    EventPresenter secondary = SetPasswordDialog.secondarySender;
                    if (secondary != null) {
                        secondary.setPassword(dialog.userInfo.getPhone_number(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString(), dialog.userInfo.getCountry_code_id());
                    } else {
                        SetPasswordDialog.fallbackSender.setPassword(dialog.userInfo.getPhone_number(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString(), dialog.userInfo.getCountry_code_id());
                    }
                }
            } else {
                // The same priority order applies here: primary, then secondary, then fallback.
                // fallbackSender must not be null when the other two are.
                MeetingPresenter primary = SetPasswordDialog.primarySender;
                if (primary != null) {
                    primary.setPassword(dialog.userInfo.getEmail(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString());
                } else {
                    EventPresenter secondary = SetPasswordDialog.secondarySender;
                    if (secondary != null) {
                        secondary.setPassword(dialog.userInfo.getEmail(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString());
                    } else {
                        SetPasswordDialog.fallbackSender.setPassword(dialog.userInfo.getEmail(), dialog.verifyType, dialog.codeEdit.getText().toString(), dialog.payPasswordEdit.getText().toString());
                    }
                }
            }
        }
    }
}
