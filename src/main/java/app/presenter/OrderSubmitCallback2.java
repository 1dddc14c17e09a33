package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;

/**
 * hideLoading runs on both outcomes, and only success adds a toast. A presenter.view that has gone
 * when the result arrives is skipped.
 */
public class OrderSubmitCallback2 extends BaseObserver<Empty> {
    public final OrderApiHolder presenter;
    public OrderSubmitCallback2(OrderApiHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Empty response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showResToast(R.string.event_order_submit_success);
    }
}
