package app.presenter;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class OrderSubmitCallback extends BaseObserver {
    public final ArticlePresenter presenter;

    public OrderSubmitCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failure shows no message, only hideLoading. Both paths skip a view that has gone.
     */
    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The success toast is shown after hideLoading.
        AppHelper.showResToast(R.string.event_order_submit_success);
    }
}
