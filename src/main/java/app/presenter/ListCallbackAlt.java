/*
 * Delivers an organization list to WalletPresenter's view. On failure it shows a toast and then
 * switches the view to its empty state, while ListItemCallback only shows the toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

public class ListCallbackAlt extends BaseObserver {

    public final WalletPresenter presenter;

    public ListCallbackAlt(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override
    public void showError(int i, String s) {
        // The toast shows even if the view has gone.
        AppHelper.showErrorToast(s);
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        if (this.presenter.view != null) {
            this.presenter.view.showOrganizations(list);
        }
    }
}
