/*
 * Handles the choice made for a UserPhone on UserPhoneActivity. Choice 1 opens a
 * phone-verification dialog, built from the activity's presenter and riskToken, whose result goes
 * to UserPhonePrimaryCallback. Any other choice asks for confirmation in a red dialog whose result
 * goes to UserPhoneDeleteConfirmCallback.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;

import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class PhoneDeleteCallback implements IntCallback {
    public final UserPhoneActivity activity;
    public final UserPhone phone;

    @Override
    public final void onResult(int which) {
        if (which == 1) {
            VerificationPhoneDialog dialog = VerificationPhoneDialog.newInstance(activity, activity.presenter, activity.riskToken);
            dialog.listener = new UserPhonePrimaryCallback(activity, phone);
            dialog.showDialog(activity, "VerificationPhoneDialog");
        } else {
            // The number is shown as "+" followed by the country code and the number, so code 1
            // and number 5550100 give "+15550100". That text fills the setting_to_delete_phone
            // format, and the dialog has cancel and delete buttons.
            DefaultDialog dialog = DefaultDialog.newRedInstance(String.format(activity.getString(R.string.setting_to_delete_phone), CommonHelper.newBuilderWith("+").append(phone.getCountry_code()).append(phone.getPhone_number()).toString()), activity.getString(R.string.common_cancel), activity.getString(R.string.common_delete), true);
            dialog.listener = new UserPhoneDeleteConfirmCallback(activity, phone);
            dialog.showDialog(activity, "CommonDialog");
        }
    }

    public PhoneDeleteCallback(UserPhoneActivity activity, UserPhone userPhone) {
        this.activity = activity;
        this.phone = userPhone;
    }
}
