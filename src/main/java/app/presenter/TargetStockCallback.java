/*
 * Broadcasts the fetched raw List on the target_stock_result LiveEventBus channel. Errors are only
 * logged, so subscribers receive nothing when the request fails.
 */
package app.presenter;

import java.util.List;

import app.util.Logger;
import app.net.BaseObserver;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class TargetStockCallback extends BaseObserver<List> {
    public TargetStockCallback(PointPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(List targetStockBeans) {
        LiveEventBus.get("target_stock_result").post(targetStockBeans);
    }
}
