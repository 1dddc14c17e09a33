/*
 * Passes a PointInfo result to the PointActionPresenter's view together with the tag given at
 * construction.
 */
package app.presenter;

import com.mellevo.acecamp.bean.PointInfo;

import app.net.BaseObserver;

public class PointBindCallback extends BaseObserver {
    public final PointActionPresenter presenter;
    /**
     * Echoed unchanged to onPointAction with each success; it is not used on the error path.
     */
    public final String tag;

    public PointBindCallback(PointActionPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void showError(int code, String errorMessage) {
        // Errors only hide the loading indicator, and no message reaches the user.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        PointInfo result = (PointInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onPointAction(result, tag);
        }
    }
}
