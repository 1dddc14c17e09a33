/*
 * Closes a PageListPresenter request: both outcomes hide loading on an attached view; success then
 * calls onRefreshComplete, and failure shows the server message as a toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Handles the topic delete reply from PassNotObserver; success calls onRefreshComplete.
 */
public class PassNotTopicDeleteCallback extends BaseObserver {


    public final PageListPresenter presenter;

    public PassNotTopicDeleteCallback(PageListPresenter pageListPresenter) {
        this.presenter = pageListPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Both paths skip a null view.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        // Shown whether or not a view is attached, unlike the hideLoading call above it.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast needs a Boolean or null body; its value does not change what the view is told.
        Boolean bool = (Boolean) o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.onRefreshComplete();
        }
    }
}
