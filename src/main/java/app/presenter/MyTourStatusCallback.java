/*
 * Passes a MyTourStatus reply to TargetStockPresenter's view; on failure it only logs the message,
 * with no toast or hideLoading.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util.Logger;

import com.mellevo.acecamp.bean.MyTourStatus;

public class MyTourStatusCallback extends BaseObserver {

    public final TargetStockPresenter presenter;

    public MyTourStatusCallback(TargetStockPresenter targetStockPresenter2) {
        this.presenter = targetStockPresenter2;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // A view that has gone is skipped.
        if (presenter.view != null) {
            // The cast sits inside the null check, so a reply that arrives after the view has gone
            // is never cast.
            presenter.view.showTourStatus((MyTourStatus) o);
        }
    }
}
