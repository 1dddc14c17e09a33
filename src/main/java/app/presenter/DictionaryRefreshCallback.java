/*
 * Finishes the chain that EmptyDictionaryCallback starts: it receives the fetched Dictionary and
 * stores it in the default SpUtils store under AppConstants.spDictionaryKey.
 */
package app.presenter;

import com.mellevo.acecamp.bean.dict.Dictionary;

import app.constant.AppConstants;
import app.util.Logger;
import app.net.BaseObserver;
import app.storage.SpUtils;

/**
 * DictionaryPresenter's refresh. The dictionary is stored on success only, and onRefresh then
 * hideLoading run on both paths.
 */
public class DictionaryRefreshCallback extends BaseObserver<Dictionary> {
    public final DictionaryPresenter presenter;

    public DictionaryRefreshCallback(DictionaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
        // The error path only logs. Any dictionary cached earlier is left as it was before
        // onRefresh runs.
        if (presenter.view != null) {
            presenter.view.onRefresh();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Dictionary dictionary) {
        // The dictionary is stored before onRefresh, so a view that reads the cache during
        // onRefresh sees the new dictionary.
        SpUtils.getDefault().putObject(AppConstants.spDictionaryKey, dictionary);
        if (presenter.view != null) {
            presenter.view.onRefresh();
            presenter.view.hideLoading();
        }
    }
}
