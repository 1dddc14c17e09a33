/*
 * Passes an EventInfo to UserInfoPresenter's view together with the topic given at construction,
 * so the view learns which topic each result belongs to.
 */
package app.presenter;

import com.mellevo.acecamp.bean.EventInfo;

import app.net.BaseObserver;

public class EventInfoCallback extends BaseObserver<EventInfo> {
    public final UserInfoPresenter presenter;
    public final String topic;

    public EventInfoCallback(UserInfoPresenter presenter, String topic) {
        this.presenter = presenter;
        this.topic = topic;
    }

    @Override
    public void showError(int code, String msg) {
        // Only error code 10001 reaches the view, as a null EventInfo with the topic. Every other
        // failure is dropped without notice.
        if (code == 10001 && presenter.view != null) {
            presenter.view.showEventInfo(null, topic);
        }
    }

    @Override
    public void onSuccess(EventInfo eventInfo) {
        if (presenter.view != null) {
            presenter.view.showEventInfo(eventInfo, topic);
        }
    }
}
