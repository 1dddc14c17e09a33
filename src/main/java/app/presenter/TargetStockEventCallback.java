/*
 * Broadcasts a list reply on the target_stock_result LiveEventBus key instead of touching a view;
 * errors are only logged. The TargetStockPresenter argument is not kept.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util.Logger;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class TargetStockEventCallback extends BaseObserver {

    public TargetStockEventCallback(TargetStockPresenter targetStockPresenter) {

    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {

        List list = (List) o;

        // The post happens whether or not any view is attached.
        LiveEventBus.get("target_stock_result").post(list);
    }
}
