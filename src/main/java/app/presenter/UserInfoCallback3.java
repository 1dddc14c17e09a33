package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * onLoadMore runs on any success whatever the Boolean holds, and needs an attached view.
 */
public class UserInfoCallback3 extends BaseObserver {

    public final WalletPresenter2 presenter;

    public UserInfoCallback3(WalletPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        Boolean data = (Boolean) o;
        presenter.view.onLoadMore();
    }
}
