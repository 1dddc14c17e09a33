/*
 * Sends the dismiss request for the identity screen's user id through its presenter. Loading is
 * shown before the call, and CloseCallback handles the reply.
 */
package app.ui.listener2;

import app.presenter.CloseCallback;
import app.presenter.InfoChangePresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

/**
 * Dismisses the current user from the organization; the dialog result value is ignored.
 */
public final class IdentityResignConfirmCallback implements IntCallback {
    public final IdentityInfoActivity activity;

    public IdentityResignConfirmCallback(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }

    @Override
    public final void onResult(int result) {
        InfoChangePresenter presenter = activity.presenter;
        // The numeric id is sent as its decimal string, so id 42 becomes "42".
        String userId = String.valueOf(activity.userInfo.getId());
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.apiService.dismissOrganizationUser(userId)).subscribe(new CloseCallback(presenter));
    }
}
