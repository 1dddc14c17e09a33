/*
 * Passes MineCountStats to PageListPresenter's view while the view is still attached. Errors are
 * dropped with no toast and no hideLoading call.
 */
package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.MineCountStats;

public class MineCountCallback extends BaseObserver {

    public final PageListPresenter presenter;

    public MineCountCallback(PageListPresenter pageListPresenter) {
        this.presenter = pageListPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A null reply passes the cast and reaches showMineCountStats as null.
        MineCountStats mineCountStats = (MineCountStats) o;
        if (presenter.view != null) {
            presenter.view.showMineCountStats(mineCountStats);
        }
    }

    @Override
    public void showError(int code, String msg) {

    }
}
