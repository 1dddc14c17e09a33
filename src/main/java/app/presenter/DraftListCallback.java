/*
 * Forwards a fetched list of point drafts to "point_draft_list_result" on the event bus. On
 * failure it only logs the error message and posts nothing.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DraftListCallback extends BaseObserver<List> {
    public DraftListCallback(PointPresenter presenter) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Logger.log(errorMsg);
    }

    @Override
    public void onSuccess(List response) {
        LiveEventBus.get("point_draft_list_result").post(response);
    }
}
