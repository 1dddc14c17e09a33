/*
 * Submits the identity form. It copies the on-screen fields into the activity's organization info
 * and attaches that info to the given bean. It then sends the bean through the presenter's API
 * service on an IO thread. The result is delivered on the main thread to a PayCallback built from
 * the same presenter.
 */
package app.ui.listener2;

import app.presenter.InfoChangePresenter;
import app.presenter.PayCallback;
import app.storage.ActivityNavigator;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.IdentityBean;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class IdentitySubmitListener {
    public final IdentityInfoActivity activity;

    public IdentitySubmitListener(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }

    public final void submit(IdentityBean bean) {
        ActivityNavigator.hideKeyboard(activity, null);
        // The verification code is set only when its field has text; otherwise whatever code the
        // bean already holds is sent.
        if (!CommonHelper.isTextEmpty(activity.edit_email_code)) {
            bean.setCode(activity.edit_email_code.getText().toString());
        }
        activity.organizationInfo.setReal_name(activity.edit_name.getText().toString());
        activity.organizationInfo.setEmail(activity.edit_work_email.getText().toString());
        activity.organizationInfo.setTel(activity.edit_work_phone.getText().toString());
        activity.organizationInfo.setAddress(activity.edit_work_address.getText().toString());
        activity.organizationInfo.setIntroduction(activity.edit_intro.getText().toString());
        // The country code is cleared to null rather than taken from any field.
        activity.organizationInfo.setCountry_code(null);
        bean.setOrganization_user(activity.organizationInfo);
        InfoChangePresenter presenter = activity.presenter;
        String organizationUserId = activity.organizationUserId;
        // Loading is shown before the request is built. The outcome, success or error, goes to the
        // PayCallback subscribed below.
        presenter.view.showLoading();
        // The response is held back 500 ms before it is delivered.
        presenter.apiService.updateOrganizationUser(organizationUserId, bean).delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayCallback(presenter));
    }
}
