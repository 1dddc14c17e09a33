/*
 * Passes a list of followed organizations to FollowOrganizerPresenter's view through
 * showOrganizations; a failed request shows no message and just switches the view to onEmpty. Both
 * calls are skipped once the view is detached.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * 关注机构列表请求回调
 */
public class FollowingOrganizationListCallback extends BaseObserver<List> {
    public final FollowOrganizerPresenter owner;

    public FollowingOrganizationListCallback(FollowOrganizerPresenter walletPresenter2) {
        owner = walletPresenter2;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (owner.view != null) {
            owner.view.showOrganizations(data);
        }
    }
}
