/*
 * Receives text entered for an event purchase and forwards it to the event presenter's buyMeeting.
 * The call also carries the meeting's own id and the separate meetingId string captured at
 * construction.
 */
package app.ui.listener2;

import app.presenter.EventPresenter;
import app.ui.callback.StringCallback;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.common.base.BaseMvpActivity;

public final class EventDetailInputCallback implements StringCallback {
    public final EventDetailActivity activity;
    public final Meeting meeting;
    public final String meetingId;

    public EventDetailInputCallback(EventDetailActivity eventDetailActivity, Meeting meeting, String meetingId) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
        this.meetingId = meetingId;
    }

    @Override
    public final void onStringResult(String text) {
        // presenter is read through the BaseMvpActivity type, so the following line casts it to
        // EventPresenter before calling buyMeeting.
        BaseMvpActivity eventDetailActivity = this.activity;
        ((EventPresenter) eventDetailActivity.presenter).buyMeeting(this.meeting.getId(), text, this.meetingId);
    }
}
