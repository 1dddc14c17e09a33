package app.presenter;

import com.mellevo.acecamp.bean.UserAssets;

import app.net.BaseObserver;

/**
 * Shows UserAssets on the AssetPresenter's view; errors only call hideLoading, and both outcomes
 * skip a null view.
 */
public class AssetsCallback extends BaseObserver {
    public final AssetPresenter presenter;

    public AssetsCallback(AssetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        UserAssets result = (UserAssets) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showUserAssets(result);
        }
    }
}
