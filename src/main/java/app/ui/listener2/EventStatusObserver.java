package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventStatusObserver implements Observer {

  public final EventDetailActivity activity;

  @Override
  public final void onChanged(Object p0) {
    // The field is assigned first, then the same value is passed to selectMeeting.
    activity.selectMeeting(activity.meetingIndex = (Integer) p0);
  }

  public EventStatusObserver(EventDetailActivity activity) {
    this.activity = activity;
  }
}
