/*
 * Click listener that asks EventDetailActivity to open the live room for the Meeting captured at
 * construction, the same call that code "1" makes in EventDetailCallback.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class MeetingClickListener implements View.OnClickListener {
   public final EventDetailActivity activity;
   public final Meeting meeting;

   @Override
   public final void onClick(View view) {
      this.activity.openLiveRoom(this.meeting);
   }

   public MeetingClickListener(EventDetailActivity activity, Meeting meeting) {
      this.activity = activity;
      this.meeting = meeting;
   }
}
