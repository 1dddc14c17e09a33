/*
 * Posts a successful list result on the LiveEventBus channel named by
 * AppConstants.eventCorporationData, so observers of that key receive it; a failure only logs the
 * message.
 */
package app.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.constant.AppConstants;
import app.util.Logger;
import app.net.BaseObserver;

public class CorporationListCallback extends BaseObserver {
    public CorporationListCallback(InfoChangePresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    @Override
    public void onSuccess(Object o) {
        List data = (List) o;
        LiveEventBus.get(AppConstants.eventCorporationData).post(data);
    }
}
