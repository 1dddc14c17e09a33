/*
 * Shows a MineCount on LivePresenter's view, which has to implement MineCountDetailView; failures
 * are only logged, with no toast.
 */
package app.presenter;

import app.contract.MineCountDetailView;
import app.net.BaseObserver;
import app.util.Logger;

import com.mellevo.acecamp.bean.MineCount;

public class MineCountResultCallback extends BaseObserver {

    public final LivePresenter presenter;

    public MineCountResultCallback(LivePresenter livePresenter) {
        this.presenter = livePresenter;
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {

        MineCount mineCount = (MineCount) o;

        // The cast throws ClassCastException if the attached view does not implement
        // MineCountDetailView.
        if (presenter.view != null) {

            ((MineCountDetailView) presenter.view).showMineCount(mineCount);
        }

    }
}
