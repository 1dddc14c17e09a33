/*
 * Casts a successful response to a List and passes it to showPoints; a failure calls onEmpty with
 * no toast. Both steps are skipped while no view is attached, and a non-List response makes the
 * cast throw.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * Shows points on LikeCirclePresenter's view.
 */
public class LikedPointListCallback extends BaseObserver {

    public final LikeCirclePresenter presenter;

    public LikedPointListCallback(LikeCirclePresenter hostListPresenter) {
        this.presenter = hostListPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {

            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        if (presenter.view != null) {
            presenter.view.showPoints(list);
        }
    }
}
