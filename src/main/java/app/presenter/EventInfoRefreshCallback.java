/*
 * Fetches a fresh EventInfo for RelayLivePresenter and passes it to showEvent. A failure closes
 * the spinner and shows no toast or message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.EventInfo;

import app.net.BaseObserver;

/**
 * Event refresh for RelayLivePresenter; hideLoading runs on both paths, before the event is shown.
 */
public class EventInfoRefreshCallback extends BaseObserver<EventInfo> {
    public final RelayLivePresenter presenter;

    public EventInfoRefreshCallback(RelayLivePresenter livePresenter2) {
        this.presenter = livePresenter2;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(EventInfo eventInfo) {
        // With no view attached, the fetched EventInfo is discarded and nothing else keeps it.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showEvent(eventInfo);
        }
    }
}
