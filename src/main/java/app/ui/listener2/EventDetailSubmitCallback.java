/*
 * Buys a meeting once a string result arrives, passing the meeting id, that result and the extra
 * string fixed at construction to the activity's presenter. The presenter must be an
 * EventPresenter, or the cast throws.
 */
package app.ui.listener2;

import app.presenter.EventPresenter;
import app.ui.callback.StringCallback;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailSubmitCallback implements StringCallback {
    public final EventDetailActivity activity;
    public final Meeting meeting;
    public final String extra;

    @Override
    public final void onStringResult(String result) {
        ((EventPresenter) this.activity.presenter).buyMeeting(this.meeting.getId(), result, this.extra);
    }

    public EventDetailSubmitCallback(EventDetailActivity eventDetailActivity, Meeting meeting, String str) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
        this.extra = str;
    }
}
