/*
 * Delivers a list to the top-organizations slot of WalletPresenter's view; a failure only shows a
 * toast and leaves the view unchanged.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

public class ListItemCallback extends BaseObserver {

    public final WalletPresenter presenter;

    public ListItemCallback(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override
    public void showError(int i, String s) {
        AppHelper.showErrorToast(s);
    }

    @Override
    public void onSuccess(Object o) {
        // The list is passed straight to showOrganizationsTop, and an empty list still reaches it.
        List list = (List) o;
        if (this.presenter.view != null) {
            this.presenter.view.showOrganizationsTop(list);
        }
    }
}
