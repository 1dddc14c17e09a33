package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;

/**
 * hideLoading runs on both outcomes, and only success adds a toast. presenter.view must be set when
 * the result arrives.
 */
public class OrderSubmitCallback2 extends BaseObserver<Empty> {
    public final OrderApiHolder presenter;
    public OrderSubmitCallback2(OrderApiHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Empty response) {
        presenter.view.hideLoading();
        AppHelper.showResToast(R.string.event_order_submit_success);
    }
}
