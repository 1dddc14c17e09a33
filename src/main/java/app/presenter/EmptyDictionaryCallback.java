package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.util.Logger;
import app.net.BaseObserver;
import app.util.CommonHelper;

/**
 * On success, chains a dictionary fetch whose callback calls hideLoading, so each path calls
 * hideLoading once.
 */
public class EmptyDictionaryCallback extends BaseObserver<Empty> {
    public final DictionaryPresenter presenter;

    public EmptyDictionaryCallback(DictionaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Empty dictionary) {
        CommonHelper.applyHeaders(presenter.api.getDictionary()).subscribe( new DictionaryRefreshCallback(presenter));
    }
}
