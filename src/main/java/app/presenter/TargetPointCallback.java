/*
 * Passes a fetched list of target points to "target_point_result" on the event bus. On failure it
 * only logs the error message and posts nothing.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class TargetPointCallback extends BaseObserver<List> {
    public TargetPointCallback(PointPresenter presenter) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Logger.log(errorMsg);
    }

    @Override
    public void onSuccess(List response) {
        LiveEventBus.get("target_point_result").post(response);
    }
}
