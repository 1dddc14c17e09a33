package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * 列表请求回调
 */
public class ArticleListCallback extends BaseObserver<List> {
    public final ExpertListApiPresenter owner;

    public ArticleListCallback(ExpertListApiPresenter expertListApiPresenter) {
        owner = expertListApiPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // Failure shows no toast; it only switches an attached view to the empty state.
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        // The raw list goes to showPoints as received.
        if (owner.view != null) {
            owner.view.showPoints(data);
        }
    }
}
