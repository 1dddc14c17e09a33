/*
 * Displays a Goods result on the MeetingPresenter's view if one is attached. Errors are ignored,
 * so a failed request leaves the view unchanged.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.Goods;

public class GoodsObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public GoodsObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        if (this.presenter.view != null) {
            this.presenter.view.showGoods((Goods)o);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
    }
}
