/*
 * Delivers the user's count statistics to the PointStatsPresenter's view while one is attached,
 * and ignores errors.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.MineCountStats;

public class MineStatsCallback extends BaseObserver<MineCountStats> {
    public final PointStatsPresenter presenter;
    public MineStatsCallback(PointStatsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(MineCountStats response) {
        // The view may have detached before the response arrives, and then the stats are dropped.
        if (presenter.view != null) {
            presenter.view.showMineCountStats(response);
        }
    }
}
