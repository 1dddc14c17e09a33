/*
 * Observer that takes an emitted phone request, tags it with the change-phone scope and shows
 * loading. It then sends the request to the verify endpoint, and a PhoneVerifyResultCallback on
 * the same presenter handles the result.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.PhoneVerifyResultCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class ChangePhoneObserver implements Observer {
    public final UserPhoneActivity activity;

    public ChangePhoneObserver(UserPhoneActivity userPhoneActivity) {
        this.activity = userPhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed value is a RequestPhone; any other type throws
        // ClassCastException.
        RequestPhone requestPhone = (RequestPhone) obj;
        requestPhone.setCode_scope("change_phone_number");
        activity.presenter.view.showLoading();
        CommonHelper.applyHeaders(activity.presenter.api.verifyPhoneCode(requestPhone))
                .subscribe(new PhoneVerifyResultCallback(activity.presenter));
    }
}
