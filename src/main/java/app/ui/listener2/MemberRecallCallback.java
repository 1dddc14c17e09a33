/*
 * Carries out a confirmed recall of the broadcaster role for the LiveActivity host. It sends
 * recallBroadcaster to the first stored host and records the recall through the presenter. It then
 * resets the local role and settings to broadcaster defaults and refreshes the UI on the main
 * thread.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

import java.util.List;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.ui.callback.IntCallback;

public final class MemberRecallCallback implements IntCallback {
   public final LiveActivity activity;
   public final MemberChange member;

   @Override
   public final void onResult(int result) {
      // Runs for any result value.
      // The host list comes from this live's own preference namespace.
      List hostList = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + activity.liveId).getList("HOST_LIST", String.class);
      // Only the first host in the list is told. A missing or empty list skips the command, and
      // everything after still runs.
      if (hostList != null && hostList.size() > 0) {
         activity.sendCommandToPeer((String)hostList.get(0), "recallBroadcaster");
      }

      activity.presenter.updateAttendee(activity.liveId, member.getUid(), "recycle_broadcaster");
      // liveInfo is changed directly: the role becomes broadcaster, mute is off, viewing of
      // attendees, member count and messages is allowed, and hands_up becomes the string "null",
      // not a null reference.
      activity.liveInfo.setRole("broadcaster");
      activity.liveInfo.getSettings().setMute(false);
      activity.liveInfo.getSettings().setView_attendee(true);
      activity.liveInfo.getSettings().setView_member_count(true);
      activity.liveInfo.getSettings().setView_message(true);
      activity.liveInfo.getSettings().setHands_up("null");
      // runOnUiThread runs the refresh at once when already on the main thread and posts it
      // otherwise. It comes after the settings updates, so the refresh sees them.
      activity.runOnUiThread(new LiveRecallBroadcasterRefreshRunnable(activity));
   }

   public MemberRecallCallback(LiveActivity activity, MemberChange member) {
      this.activity = activity;
      this.member = member;
   }
}
