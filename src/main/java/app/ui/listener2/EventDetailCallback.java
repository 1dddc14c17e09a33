/*
 * Maps a string action code from a dialog to an EventDetailActivity action for the captured
 * meeting. Code "1" opens the live room, "2" shows a trial dialog built from the presenter and
 * meeting id, "3" starts payment, "4" opens a web page and "5" closes the activity.
 */
package app.ui.listener2;

import android.content.Intent;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.TryVipDialog;

import app.ui.callback.StringCallback;

public final class EventDetailCallback implements StringCallback {
   public final EventDetailActivity activity;
   public final Meeting meeting;

   @Override
   public final void onStringResult(String text) {
      EventDetailActivity activity = this.activity;
      Meeting meeting = this.meeting;
      // A null code throws NullPointerException at this switch; any unrecognised code falls to
      // default and does nothing.
      switch(text) {
      case "1":
         activity.openLiveRoom(meeting);
         break;
      case "2":
         TryVipDialog.createWithUserRepo(activity.presenter, activity.meetingId).show(activity, "TryVipDialog");
         break;
      case "3":
         activity.payForLive(meeting);
         break;
      case "4":
         // The page address is a base host joined with a fixed path, and it is sent to WebActivity
         // together with a title extra.
         activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", "SampleApp").putExtra("url", "https://h5.sample.example" + "/personalCenter/enteredEvent"));
         break;
      case "5":
         activity.finish();
         break;
      default:
         break;
      }

   }

   public EventDetailCallback(EventDetailActivity activity, Meeting meeting) {
      this.activity = activity;
      this.meeting = meeting;
   }
}
