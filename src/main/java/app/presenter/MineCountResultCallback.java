package app.presenter;

import app.base.BaseView;
import app.contract.MineCountDetailView;
import app.net.BaseObserver;
import app.util.Logger;

import com.mellevo.acecamp.bean.MineCount;

/**
 * Shows the mine count on LivePresenter's view; errors are only logged.
 */
public class MineCountResultCallback extends BaseObserver {

    public final LivePresenter presenter;

    public MineCountResultCallback(LivePresenter livePresenter) {
        this.presenter = livePresenter;
    }

    @Override
    public void showError(int i, String s) {
        Logger.log(s);
    }

    @Override
    public void onSuccess(Object o) {

        MineCount mineCount = (MineCount) o;

        BaseView baseView = presenter.view;
        // A null view drops the result; a non-null view must implement MineCountDetailView, or the
        // cast throws.
        if (baseView != null) {

            ((MineCountDetailView) baseView).showMineCount(mineCount);
        }

    }
}
