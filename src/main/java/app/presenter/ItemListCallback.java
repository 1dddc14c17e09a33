/*
 * Delivers a list fetched by a FollowMePresenter to its view through showMineCounts. On failure it
 * toasts the server message and then puts an attached view into its empty state.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * 列表请求Callback
 */
public class ItemListCallback extends BaseObserver<List> {
    public final FollowMePresenter owner;

    public ItemListCallback(FollowMePresenter verifyCodePresenter) {
        owner = verifyCodePresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // The toast appears even when no view is attached; only the onEmpty call depends on the
        // view.
        AppHelper.showErrorToast(errorMsg);
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (owner.view != null) {
            owner.view.showMineCounts(data);
        }
    }
}
