/*
 * Confirmation callback that switches the user's main phone. Whatever int it gets, it first shows
 * loading, then sends the request phone given at construction, with UserInfoCallback handling the
 * reply.
 */
package app.ui.listener2;

import app.presenter.UserInfoCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class PhoneConfirmCallback implements IntCallback {
    public final UserPhoneActivity activity;
    public final RequestPhone requestPhone;

    public PhoneConfirmCallback(UserPhoneActivity userPhoneActivity, RequestPhone requestPhone) {
        this.activity = userPhoneActivity;
        this.requestPhone = requestPhone;
    }

    @Override
    public final void onResult(int result) {
        activity.presenter.view.showLoading();
        CommonHelper.applyHeaders(activity.presenter.api.switchMainPhone(requestPhone)).subscribe(new UserInfoCallback(activity.presenter));
    }
}
