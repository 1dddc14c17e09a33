/*
 * Delivers a hot-tag list to SearchPresenter's view through showHotTags when the view is attached.
 * A failure only logs the message through Logger.error, so the view is not told.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import java.util.List;

public class HotTagListObserver extends BaseObserver {

    public final SearchPresenter presenter;

    public HotTagListObserver(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.showHotTags(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        Logger.error(msg);
    }
}
