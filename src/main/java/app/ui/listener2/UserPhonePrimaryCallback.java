/*
 * Prepares a request to make one of the user's phone numbers primary and asks for confirmation
 * first. The request is filled with the chosen phone's country code id and number, then a titled
 * dialog shows the full number. Nothing is sent here.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.ui.callback.RequestPhoneCallback;
import app.util.CommonHelper;

/**
 * 手机号选择作为主手机号的回调
 */
public final class UserPhonePrimaryCallback implements RequestPhoneCallback
{

    public final UserPhoneActivity activity;
    public final UserPhone userPhone;

    public UserPhonePrimaryCallback(UserPhoneActivity activity, UserPhone userPhone)
    {
        this.activity = activity;
        this.userPhone = userPhone;
    }

    @Override
    public final void onPhoneRequested(RequestPhone requestPhone) {
        final UserPhoneActivity activity = this.activity;
        final UserPhone userPhone = this.userPhone;
        // The passed request object is changed in place, so the same instance the caller gave is
        // what the confirm listener later receives.
        requestPhone.setCountry_code_id(userPhone.getCountry_code_id());
        requestPhone.setPhone_number(userPhone.getPhone_number());
        // The number is shown as "+", then the country code, then the digits; for example, code 86
        // and 13800000000 become +8613800000000, inserted into the confirm message.
        DefaultDialog dialog = DefaultDialog.newTitledInstance(
                activity.getString(R.string.setting_to_primary_number),
                String.format(activity.getString(R.string.setting_to_primary_number_sure),
                        CommonHelper.newBuilderWith("+").append(userPhone.getCountry_code())
                                .append(userPhone.getPhone_number()).toString()),
                activity.getString(R.string.common_cancel),
                activity.getString(R.string.common_ok_more)
        );
        // PhoneConfirmCallback receives the filled request.
        dialog.listener = new PhoneConfirmCallback(activity, requestPhone);
        dialog.showDialog(activity, "CommonDialog");
    }
}
