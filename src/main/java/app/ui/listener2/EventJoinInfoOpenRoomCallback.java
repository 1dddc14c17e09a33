/*
 * Handles the join-style dialog's result by opening the live room for the bound meeting.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

import app.ui.callback.StringCallback;

public final class EventJoinInfoOpenRoomCallback implements StringCallback {
  public final EventDetailActivity activity;
  public final Meeting meeting;

  public EventJoinInfoOpenRoomCallback(EventDetailActivity activity, Meeting meeting) {
    this.activity = activity;
    this.meeting = meeting;
  }

  @Override
  public void onStringResult(String result) {
    // The string result is ignored, so any result opens this same meeting's room.
    activity.openLiveRoom(meeting);
  }
}
