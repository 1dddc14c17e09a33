/*
 * Turns member-change events from a live session into host actions on LiveActivity, with the
 * event's type string choosing the branch. Some branches act at once: they send a command string
 * to the member through sendCommandToPeer and record a matching attendee update through the
 * presenter. Others open a confirmation dialog, and that dialog's listener carries out the action.
 * Two branches show member info or chat dialogs, and one broadcasts a JSON chat message on the RTM
 * channel.
 */
package app.ui.listener2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.MemberChatDialog;
import com.mellevo.acecamp.widget.MemberInfoDialog;
import com.mellevo.acecamp.bean.ChatMessage;
import com.mellevo.common.widget.BaseDialog;
import com.google.gson.GsonBuilder;

import io.agora.rtm.RtmMessage;

import app.util.CommonHelper;
import app.util3.AppUtils;

public final class MemberChangeObserver implements Observer {
   public final LiveActivity activity;

   @Override
   public final void onChanged(Object value) {
      MemberChange change = (MemberChange)value;
      // Dispatch on the member change type
      switch(change.getType()) {
      case "1": {
         String logo = change.getLogo();
         String name = change.getName();
         String companyName = change.getCompanyName();
         // The raw identity value is looked up through AppUtils.getDictionaryName, so the dialog
         // gets a display name instead of the code.
         String identity = AppUtils.getDictionaryName(9, change.getIdentity());
         String position = change.getPosition();
         MemberInfoDialog dialog = new MemberInfoDialog();
         // makeBundle supplies logo and name; the other three keys are added one by one, and the
         // full bundle is attached before show.
         Bundle bundle = CommonHelper.makeBundle("logo", logo, "name", name);
         bundle.putString("companyName", companyName);
         bundle.putString("identity", identity);
         bundle.putString("position", position);
         dialog.setArguments(bundle);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "2":
         // A true status mutes the member and a false one unmutes. Each peer command is paired
         // with its attendee value: muteVolume with mute, unmuteVolume with unmute.
         if (change.isStatus()) {
            activity.sendCommandToPeer(change.getUid(), "muteVolume");
            activity.presenter.updateAttendee(activity.liveId, change.getUid(), "mute");
            break;
         }
         activity.sendCommandToPeer(change.getUid(), "unmuteVolume");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), "unmute");
         break;
      case "3": {
         // Stopping the share waits for confirmation; LiveStopShareCallback holds the change and
         // acts on the dialog result.
         DefaultDialog dialog = DefaultDialog.newInstance(activity.getResources().getString(R.string.live_sure_stop_share), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_ok_more));
         dialog.listener = new LiveStopShareCallback(activity, change);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "4": {
         DefaultDialog dialog = DefaultDialog.newInstance(activity.getResources().getString(R.string.live_sure_stop_expert_video), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_ok_more));
         // The same confirm-first pattern, with StopVideoConfirmListener holding the change.
         dialog.listener = new StopVideoConfirmListener(activity, change);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "5": {
         // Promotion (status true) happens at once with toExpert and to_expert. The reverse move
         // asks for confirmation first and leaves the action to LiveMemberChangeCallback.
         if (change.isStatus()) {
            activity.sendCommandToPeer(change.getUid(), "toExpert");
            activity.presenter.updateAttendee(activity.liveId, change.getUid(), "to_expert");
            break;
         }
         DefaultDialog dialog = DefaultDialog.newInstance(activity.getResources().getString(R.string.live_sure_expert_to_audience), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_ok_more));
         dialog.listener = new LiveMemberChangeCallback(activity, change);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "6": {
         // The prompt puts the member's name between two localized strings, and
         // LiveTransferBroadcasterListener acts on the answer.
         DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.live_are_you_sure_trans_host) + change.getName() + activity.getString(R.string.live_are_you_sure_trans_host_right), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_ok_more));
         dialog.listener = new LiveTransferBroadcasterListener(activity, change);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "7":
         // Cases 7, 8 and 9 each toggle one permission; status picks the allow or stop command and
         // the plain or "un" attendee value. Example: status false in case 8 sends stopViewMessage
         // and records unview_message.
         activity.sendCommandToPeer(change.getUid(), change.isStatus() ? "allowViewAllList" : "stopViewAllList");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), change.isStatus() ? "view_attendee" : "unview_attendee");
         break;
      case "8":
         activity.sendCommandToPeer(change.getUid(), change.isStatus() ? "allowViewMessage" : "stopViewMessage");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), change.isStatus() ? "view_message" : "unview_message");
         break;
      case "9":
         activity.sendCommandToPeer(change.getUid(), change.isStatus() ? "allowViewCount" : "stopViewCount");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), change.isStatus() ? "view_member_count" : "unview_member_count");
         break;
      case "10": {
         DefaultDialog dialog = DefaultDialog.newInstance(activity.getResources().getString(R.string.live_sure_back_broadcaster), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_ok_more));
         // MemberRecallCallback does the recall and resets the local role and settings.
         dialog.listener = new MemberRecallCallback(activity, change);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "11": {
         ChatMessageBean chatMessageBean = change.getChatMessageBean();
         BaseDialog dialog = new MemberChatDialog();
         // Chat data and live info reach the dialog through static fields. They must be set before
         // show, they are shared by every MemberChatDialog instance, and a later call overwrites
         // them.
         MemberChatDialog.chatData = chatMessageBean;
         MemberChatDialog.liveInfo = activity.liveInfo;
         dialog.show(activity, "MemberChatDialog");
         break;
      }
      case "12": {
         String uid = change.getUid();
         String name = change.getName();
         boolean status = change.isStatus();
         // getRtm is dereferenced before the channel check below, so liveInfo and its RTM data
         // must be present even when nothing ends up being sent.
         String channel = activity.liveInfo.getRtm().getChannel();
         LiveMessageCallback callback = new LiveMessageCallback(activity, status, uid, name);
         // The message carries type "chat", the channel name and the member's name, uid and
         // status, and default Gson settings serialize it to JSON.
         ChatMessage message = new ChatMessage("chat", channel, name, uid, status);
         String json = new GsonBuilder().create().toJson(message);
         // Nothing is sent while no RTM channel is set
         if (activity.rtmManager.channel == null) {
            break;
         }
         RtmMessage rtmMessage = activity.rtmManager.rtmClient.createMessage(json);
         // LiveMessageCallback, built with the uid, name and status, receives the outcome of the
         // send.
         activity.rtmManager.channel.sendMessage(rtmMessage, activity.rtmManager.sendOptions, callback);
         break;
      }
      case "13": {
         DefaultDialog dialog = DefaultDialog.newTitledRedInstance(activity.getResources().getString(R.string.live_sure_remove_no_pay), activity.getResources().getString(R.string.live_remove_no_join), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.live_sure_remove), true);
         // Unlike most dialogs here, this listener gets only the activity, so no member data from
         // the change is passed on.
         dialog.listener = new LiveStatusListener(activity);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "14": {
         DefaultDialog dialog = DefaultDialog.newRedInstance(activity.getResources().getString(R.string.live_sure_show_remind), activity.getResources().getString(R.string.common_cancel), activity.getResources().getString(R.string.common_yes), true);
         // LiveActionOptionListener likewise receives the activity alone.
         dialog.listener = new LiveActionOptionListener(activity);
         dialog.show(activity, "CommonDialog");
         break;
      }
      case "15":
         // Lowering a hand has no status variant: it always sends handsDown and records
         // hands_down.
         activity.sendCommandToPeer(change.getUid(), "handsDown");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), "hands_down");
         break;
      case "16":
         // The same allow/stop toggle as cases 7 to 9, applied to managing mute.
         activity.sendCommandToPeer(change.getUid(), change.isStatus() ? "allowManageMute" : "stopManageMute");
         activity.presenter.updateAttendee(activity.liveId, change.getUid(), change.isStatus() ? "manage_mute" : "unmanage_mute");
         break;
      default:
         break;
      }
   }

   public MemberChangeObserver(LiveActivity activity) {
      this.activity = activity;
   }
}
