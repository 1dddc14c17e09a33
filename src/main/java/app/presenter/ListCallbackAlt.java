package app.presenter;

import app.base.BaseView;
import app.contract.OrganizationListView;
import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * Shows the full organization list for WalletPresenter; on failure shows a toast and the empty
 * state.
 */
public class ListCallbackAlt extends BaseObserver {

    public final WalletPresenter presenter;

    public ListCallbackAlt(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override
    public void showError(int i, String s) {
        // The toast is shown even when there is no view.
        AppHelper.showErrorToast(s);
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrganizationListView) baseView).onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            ((OrganizationListView) baseView).showOrganizations(list);
        }
    }
}
