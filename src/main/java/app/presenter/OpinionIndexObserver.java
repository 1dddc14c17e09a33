/*
 * Sends a list response to PointSettingPresenter's view through showPoints, or calls onEmpty when
 * the request fails, with no toast or log. A detached view makes both handlers do nothing.
 */
package app.presenter;

import app.net.BaseObserver;
import java.util.List;

public class OpinionIndexObserver extends BaseObserver {

    public final PointSettingPresenter presenter;

    public OpinionIndexObserver(final PointSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.showPoints(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }
}
