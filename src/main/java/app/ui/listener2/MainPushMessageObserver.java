/*
 * Handles a push message on the main screen. It takes the event and meeting ids from the message,
 * requests that event's info through the presenter's API with headers applied, and subscribes an
 * EventInfoCallback that carries the meeting id.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.EventInfoCallback;
import app.presenter.UserInfoPresenter;
import app.util.CommonHelper;
import com.mellevo.acecamp.bean.PushMessage;
import com.mellevo.acecamp.ui.MainActivity;

public final class MainPushMessageObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The payload must be a PushMessage, or the cast throws.
        PushMessage pushMessage = (PushMessage) obj;
        UserInfoPresenter userInfoPresenter = activity.presenter;
        String event_id = pushMessage.getEvent_id();
        String meeting_id = pushMessage.getMeeting_id();
        CommonHelper.applyHeaders(userInfoPresenter.api.getEventInfo(event_id, false)).subscribe(new EventInfoCallback(userInfoPresenter, meeting_id));
    }

    public MainPushMessageObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
