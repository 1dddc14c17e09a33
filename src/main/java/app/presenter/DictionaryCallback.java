/*
 * Caches a fetched Dictionary for SplashPresenter in the default SpUtils store under
 * AppConstants.spDictionaryKey, then calls onRefresh on the view if one is attached.
 */
package app.presenter;

import com.mellevo.acecamp.bean.dict.Dictionary;

import app.constant.AppConstants;
import app.util.Logger;
import app.net.BaseObserver;
import app.storage.SpUtils;

public class DictionaryCallback extends BaseObserver<Dictionary> {
    public final SplashPresenter presenter;

    public DictionaryCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
        // onRefresh is also called on failure, so the view gets the same signal either way. It
        // must not assume a fresh dictionary was stored.
        if (presenter.view != null) {
            presenter.view.onRefresh();
        }
    }

    @Override
    public void onSuccess(Dictionary dictionary) {
        SpUtils.getDefault().putObject(AppConstants.spDictionaryKey, dictionary);
        if (presenter.view != null) {
            presenter.view.onRefresh();
        }
    }
}
