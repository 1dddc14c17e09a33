/*
 * Drives the live-room flows end to end under Robolectric. Each test changes the backend's
 * in-memory store, logs a user in, and opens LiveActivity or RelayActivity on a meeting link. It
 * then clicks through the room's views and dialogs, polling with await until the store, the UI or
 * another RTM client shows the change. Member joins the same RTM channel, live-1, as a second
 * participant and records what reaches it. Static lists keep the activity controllers and extra
 * clients so leaveRoom can tear them down after each test; tests that enter a second room call it
 * themselves.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.PreviewFileActivity;
import com.mellevo.acecamp.ui.RelayActivity;
import com.mellevo.acecamp.widget.JoinLiveDialog;
import com.mellevo.acecamp.widget.CallInputCodeDialog;
import com.mellevo.acecamp.widget.CallOutDialog;
import com.mellevo.acecamp.widget.CallPhoneInDialog;
import com.mellevo.acecamp.widget.DefaultBottomDialog;
import com.mellevo.acecamp.widget.DefaultCloseDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.FinishLiveDialog;
import com.mellevo.acecamp.widget.HelpDialog;
import com.mellevo.acecamp.widget.InviteDialog;
import com.mellevo.acecamp.widget.InviteExpertDialog;
import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.mellevo.acecamp.widget.MeetingInfoDialog;
import com.mellevo.acecamp.widget.MemberInfoDialog;
import com.mellevo.acecamp.widget.MemberChatDialog;
import com.mellevo.acecamp.widget.MoreMenuDialog;
import com.mellevo.acecamp.widget.OrderExpertDialog;
import com.mellevo.acecamp.widget.PayForLiveDialog;
import com.mellevo.acecamp.widget.PreviewFileDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.SelectOccupationDialog;
import com.mellevo.acecamp.widget.SetBackgroundDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellevo.acecamp.widget.SendNoticeDialog;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseApplication;
import app.constant.AppConstants;
import app.model.MemberInfo;
import app.rtm.RtmManager;
import app.storage.SpUtils;

/** The live-room jobs (LiveActivity with MeetingPresenter, the Agora stand-ins, the backend's lives endpoints). */
public class LiveJobsTest extends AppTest {

    /**
     * The path holds the meeting id, then the live id, as the /live/3/2 room (meeting 3, live 2)
     * shows. This link is meeting 1, live 1.
     */
    static final String LINK = "http://127.0.0.1/live/1/1";
    /**
     * Each Member's client is added here, so leaveRoom can release it and the next test finds no
     * extra members in the channel.
     */
    static final List<RtmClient> members = new ArrayList<>();
    /**
     * Each controller that open() builds is kept here, so leaveRoom can destroy rooms a test left
     * running and later code can reach the first room by index.
     */
    static final List<ActivityController<LiveActivity>> rooms = new ArrayList<>();

    /** The room's RTC/RTM session and the other members go, as with a new process. */
    @After
    public void leaveRoom() {
        // Rooms a test has already destroyed itself, as leavingKeepsTheRoomForTheFloatWindow does,
        // are skipped, so no controller runs its lifecycle twice.
        for (ActivityController<LiveActivity> room : rooms) if (!room.get().isDestroyed()) room.pause().stop().destroy();
        rooms.clear();
        // Drops any global error handler a test installed, such as the one in
        // memberListSurvivesRecreation.
        RxJavaPlugins.reset();
        // The channel is left while the manager still exists, before the application releases its
        // sessions and the singleton field is cleared.
        RtmManager.getInstance().leaveChannel(null);
        ((BaseApplication) RuntimeEnvironment.getApplication()).release();
        // Clears the static singleton field so no manager carries over to the next test.
        RtmManager.instance = null;
        for (RtmClient member : members) member.release();
        members.clear();
    }

    /** Opens the room of a link, as the app's entries do. */
    static LiveActivity open(String url) {
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("from", 2).putExtra("url", url));
        rooms.add(room);
        return room.setup().get();
    }

    /**
     * Waits until the room has loaded liveInfo, then idles the main looper so callbacks queued
     * behind that load also run. Tests of rooms that show a form, a gate or an ended state use
     * open and await other fields instead.
     */
    static LiveActivity room(String url) throws Exception {
        LiveActivity live = open(url);
        await(() -> live.liveInfo != null);
        idle();
        return live;
    }

    /** chen, registered for meeting 1, in its room while it streams. */
    static LiveActivity audience() throws Exception {
        // Registration and the streaming state go into the store before the room opens, since the
        // room reads them on entry.
        server.store.add("registrations", json("user_id", "2", "meeting_id", "1"));
        server.store.get("lives", "1").addProperty("live_state", "streaming");
        login("13800000002");
        return room(LINK);
    }

    /**
     * Pairs the arguments as key then value, all strings: json("user_id", "2") gives
     * {"user_id":"2"}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject attendee(String userId) {
        // Compares user_id as a string and returns the first match among live 1's attendees, or
        // null when there is none.
        for (JsonObject a : server.store.where("attendees", "live_id", "1")) if (userId.equals(a.get("user_id").getAsString())) return a;
        return null;
    }

    /** The host's room while the live streams. */
    static LiveActivity host() throws Exception {
        // The 13800000001 login holds user 1's attendee row, as the later checks on attendee("1")
        // show.
        server.store.get("lives", "1").addProperty("live_state", "streaming");
        login("13800000001");
        return room(LINK);
    }

    /** Picks a row of the room's more menu. */
    static void menu(LiveActivity live, int item) throws InterruptedException {
        click(live, R.id.llt_more);
        DialogFragment menu = dialog(live, MoreMenuDialog.class);
        menu.getDialog().findViewById(item).performClick();
        idle();
    }

    /** Another member of the room's RTM channel, played by a second client in the process. */
    static class Member implements RtmChannelListener, RtmClientListener {
        /**
         * Channel message texts, in arrival order.
         */
        final List<String> messages = new ArrayList<>();
        /**
         * Peer-to-peer message texts, which tests search for room commands such as unmuteVolume,
         * toExpert and toBroadcaster.
         */
        final List<String> commands = new ArrayList<>();
        RtmClient client;
        /**
         * Latest value per channel attribute key. Updates overwrite keys, and a key left out of a
         * later update keeps its old value.
         */
        final Map<String, String> attributes = new HashMap<>();
        RtmChannel channel;

        /**
         * The client is added to members once it is logged in, before the join, so leaveRoom can
         * release it. The closing idle runs what the login and join queued before the constructor
         * returns.
         */
        Member(String uid) throws Exception {
            client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "stand-in-app", this);
            client.login("rtm", uid, null);
            members.add(client);
            channel = client.createChannel("live-1", this);
            channel.join(null);
            idle();
        }

        public void onMemberCountUpdated(int memberCount) {
        }

        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            // Tests poll this map for keys such as action, setHomeUid, previewFiles and
            // backgroundUrl.
            for (RtmChannelAttribute a : list) attributes.put(a.getKey(), a.getValue());
        }

        /**
         * This is the channel listener's overload. The client listener's overload, keyed by peer
         * id, fills commands instead.
         */
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            messages.add(message.getText());
        }

        public void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember) {
        }

        public void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember) {
        }

        public void onMemberJoined(RtmChannelMember member) {
        }

        public void onMemberLeft(RtmChannelMember member) {
        }

        public void onConnectionStateChanged(int state, int reason) {
        }

        public void onMessageReceived(RtmMessage message, String peerId) {
            commands.add(message.getText());
        }

        public void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId) {
        }

        public void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId) {
        }

        public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        public void onTokenExpired() {
        }

        public void onPeersOnlineStatusChanged(Map<String, Integer> status) {
        }
    }

    /** The newest dialog of a type that shows, once it shows. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // A one-slot array lets the lambda, which may capture only effectively final locals, hand
        // the match back.
        Object[] found = new Object[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void hostPreparesAndStartsTheLive() throws Exception {
        // Live 1 is not set streaming here, so the host starts on waiting panel 0. Preparing shows
        // panel 2, and starting hides it while the store's live_state turns streaming.
        login("13800000001");
        LiveActivity live = room(LINK);
        assertEquals("broadcaster", live.liveInfo.getRole());
        assertEquals(View.VISIBLE, live.llt_live_waiting_0.getVisibility());
        click(live, R.id.btn_prepare_meeting);
        await(() -> live.llt_live_waiting_2.getVisibility() == View.VISIBLE);
        click(live, R.id.btn_start_live);
        await(() -> "streaming".equals(live.liveInfo.getState()) && live.llt_live_waiting_2.getVisibility() == View.GONE);
        assertEquals("streaming", server.store.get("lives", "1").get("live_state").getAsString());
    }

    @Test
    public void registeredAudienceWaitsForTheStart() throws Exception {
        // Without a streaming state, the registered attendee waits on panel 1, whose attention
        // text is the live's help field.
        server.store.add("registrations", json("user_id", "2", "meeting_id", "1"));
        login("13800000002");
        LiveActivity live = room(LINK);
        assertEquals("audience", live.liveInfo.getRole());
        assertEquals(View.VISIBLE, live.llt_live_waiting_1.getVisibility());
        assertEquals(server.store.get("lives", "1").get("help").getAsString(), text(live, R.id.tv_waiting_attention));
    }

    @Test
    public void guestEntersWithTheForm() throws Exception {
        // The app is launched with no login, so the event_id link shows the guest form on panel 11
        // instead of waiting panel 1.
        Start.launch();
        LiveActivity live = open(LINK + "?event_id=1");
        await(() -> live.eventInfo != null);
        assertEquals(View.VISIBLE, live.llt_live_waiting_11.getVisibility());
        assertEquals(View.GONE, live.llt_live_waiting_1.getVisibility());
        type(live, R.id.edit_info_name, "Guest");
        type(live, R.id.edit_info_email, "guest@example.com");
        type(live, R.id.edit_info_company, "Fund");
        type(live, R.id.edit_info_phone, "13900000000");
        click(live, R.id.tv_info_occupation);
        DialogFragment positions = dialog(live, SelectOccupationDialog.class);
        ListView list = positions.getDialog().findViewById(R.id.titleList);
        // Picking the first occupation row completes the form, which is why the submit button is
        // enabled right after.
        shadowOf(list).performItemClick(0);
        idle();
        assertEquals(true, live.btn_submit.isEnabled());
        click(live, R.id.btn_submit);
        await(() -> live.liveInfo != null);
        assertEquals("audience", live.liveInfo.getRole());
        // The guest's data is stored nested under a guest key in the first guests entry.
        assertEquals("guest@example.com", server.store.list("guests").get(0).getAsJsonObject("guest").get("email").getAsString());
    }

    @Test
    public void audienceRaisesAndLowersTheHand() throws Exception {
        // Each tap toggles hands_up on the attendee's store row: present after the first tap,
        // absent after the second. The label switches between the hand-up and can-hand strings to
        // match.
        LiveActivity live = audience();
        String me = String.valueOf(live.liveInfo.getUser_id());
        click(live, R.id.llt_voice);
        await(() -> attendee(me).has("hands_up"));
        assertEquals(live.getString(R.string.live_hand_up), text(live, R.id.tv_voice));
        click(live, R.id.llt_voice);
        await(() -> !attendee(me).has("hands_up"));
        assertEquals(live.getString(R.string.live_can_hand), text(live, R.id.tv_voice));
    }

    @Test
    public void hostUnmutesAndMutesTheMic() throws Exception {
        // Granted before the room opens, so the mic tap runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        LiveActivity live = host();
        click(live, R.id.llt_voice);
        // The host's row starts muted. One tap clears mute and the label offers muting; a second
        // tap sets mute back.
        await(() -> !attendee("1").get("mute").getAsBoolean());
        assertEquals(live.getString(R.string.live_mute), text(live, R.id.tv_voice));
        click(live, R.id.llt_voice);
        await(() -> attendee("1").get("mute").getAsBoolean());
        assertEquals(live.getString(R.string.live_unmute), text(live, R.id.tv_voice));
    }

    @Test
    public void expertEntersWithTheInvitationCode() throws Exception {
        // No login: the expert_id link shows password panel 4. The wrong code 000000 only draws
        // the wrong-password toast, and the right code 135790 loads the room in the expert role.
        LiveActivity live = open(LINK + "?expert_id=1");
        assertEquals(View.VISIBLE, live.llt_live_waiting_4.getVisibility());
        assertEquals(View.GONE, live.llt_live_waiting_1.getVisibility());
        type(live, R.id.edit_waiting_password, "000000");
        click(live, R.id.btn_waiting_sure);
        await(() -> live.getString(R.string.live_wrong_psd).equals(toast()));
        type(live, R.id.edit_waiting_password, "135790");
        click(live, R.id.btn_waiting_sure);
        await(() -> live.liveInfo != null);
        assertEquals("expert", live.liveInfo.getRole());
    }

    @Test
    public void hostEndsTheMeetingForTheAudienceThenForAll() throws Exception {
        LiveActivity live = host();
        // Member 99 watches the channel attributes for the action the host publishes.
        Member audience = new Member("99");
        menu(live, R.id.llt_live_end);
        // Ending for the audience sets action to preStop and the store to pre_stopped, while the
        // host's own state stays streaming.
        dialog(live, FinishLiveDialog.class).getDialog().findViewById(R.id.llt_finish_audience).performClick();
        await(() -> "preStop".equals(audience.attributes.get("action")));
        assertEquals("pre_stopped", server.store.get("lives", "1").get("live_state").getAsString());
        assertEquals("streaming", live.liveInfo.getState());
        menu(live, R.id.llt_live_end);
        // Ending for all shows the ended panel 3 and stores stopped.
        dialog(live, FinishLiveDialog.class).getDialog().findViewById(R.id.llt_finish_all).performClick();
        await(() -> live.llt_live_waiting_3.getVisibility() == View.VISIBLE);
        assertEquals("stopped", server.store.get("lives", "1").get("live_state").getAsString());
    }

    @Test
    public void hostPostsAndDeletesAnAnnouncement() throws Exception {
        LiveActivity live = host();
        // The notice is sent from a second dialog opened from the member dialog.
        click(live, R.id.llt_member);
        DialogFragment members = dialog(live, LiveMemberDialog.class);
        members.getDialog().findViewById(R.id.tv_send_notice).performClick();
        DialogFragment notice = dialog(live, SendNoticeDialog.class);
        ((TextView) notice.getDialog().findViewById(R.id.edit_notice)).setText("Q&A at ten");
        notice.getDialog().findViewById(R.id.btn_send).performClick();
        await(() -> live.llt_notice.getVisibility() == View.VISIBLE);
        assertEquals("Q&A at ten", text(live, R.id.tv_notice));
        click(live, R.id.img_notice_delete);
        // Deleting takes the confirm dialog's right button, after which the live has no
        // announcement field.
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> live.llt_notice.getVisibility() == View.GONE);
        assertTrue(!server.store.get("lives", "1").has("announcement"));
    }

    /** The activity of a type that was started last, passing over the others started before it. */
    static Intent started(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /**
     * Measures and lays out with exact 1080 by 4000 pixel specs, so RecyclerViews bind their rows
     * and views get bounds that clicks and touches can use.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The row at position of a list in a dialog, laid out. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void hostCreatesRenamesAndDeletesExpertLinks() throws Exception {
        // The invite list starts with one expert link. Adding makes row 1 editable, and saving it
        // makes a second experts entry for live 1.
        LiveActivity live = host();
        menu(live, R.id.llt_expert_invite);
        DialogFragment invite = dialog(live, InviteExpertDialog.class);
        RecyclerView list = invite.getDialog().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        invite.getDialog().findViewById(R.id.llt_add_expert).performClick();
        ((TextView) row(list, 1).findViewById(R.id.edit_name)).setText("Dr Li");
        row(list, 1).findViewById(R.id.tv_edit).performClick();
        await(() -> server.store.where("experts", "live_id", "1").size() == 2);
        // The first tap on row 0's edit control switches it into edit mode. The idle lets the row
        // rebind before the name is typed, and the second tap saves the rename of expert 1.
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        idle();
        ((TextView) row(list, 0).findViewById(R.id.edit_name)).setText("Dr Wang");
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        await(() -> "Dr Wang".equals(server.store.get("experts", "1").get("name").getAsString()));
        row(list, 0).findViewById(R.id.img_delete).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Deleting expert 1 leaves one row, whose link carries an expert_code parameter.
        await(() -> server.store.get("experts", "1") == null);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_link)).getText().toString().contains("expert_code="));
    }

    @Test
    public void hostCallsAnExpertOutSendsDigitsAndHangsUp() throws Exception {
        // a room whose meeting id (3) and live id (2) differ
        server.store.get("lives", "2").addProperty("live_state", "streaming");
        // User 2 enters live 2 here, and the call-out menu is used from that room.
        login("13800000002");
        LiveActivity live = room("http://127.0.0.1/live/3/2");
        menu(live, R.id.llt_call_out);
        DialogFragment callOut = dialog(live, CallOutDialog.class);
        RecyclerView list = callOut.getDialog().findViewById(R.id.recyclerView);
        // The call-out list starts with one blank row to fill.
        await(() -> list.getAdapter().getItemCount() == 1);
        ((TextView) row(list, 0).findViewById(R.id.edit_name)).setText("Dr Li");
        ((TextView) row(list, 0).findViewById(R.id.edit_phone)).setText("13900000009");
        row(list, 0).findViewById(R.id.llt_call).performClick();
        // Dialing makes a callouts entry marked connected, and the code-entry control shows once
        // the call is up.
        await(() -> row(list, 0).findViewById(R.id.llt_input_password).getVisibility() == View.VISIBLE);
        JsonObject call = server.store.list("callouts").get(0);
        assertEquals("connected", call.get("online_state").getAsString());
        // the server's notice puts the number among the room's members
        SpUtils room = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + live.liveId);
        await(() -> room.getList("CALL_ONLINE_LIST", MemberInfo.class) != null && !room.getList("CALL_ONLINE_LIST", MemberInfo.class).isEmpty());
        assertEquals("Dr Li", room.getList("CALL_ONLINE_LIST", MemberInfo.class).get(0).getName());
        row(list, 0).findViewById(R.id.llt_input_password).performClick();
        ((TextView) row(list, 0).findViewById(R.id.edit_password)).setText("1234#");
        row(list, 0).findViewById(R.id.tv_sure_password).performClick();
        // The typed digits, with the trailing #, are stored unchanged as the call's code.
        await(() -> call.has("code"));
        assertEquals("1234#", call.get("code").getAsString());
        // Tapping the call control again asks for confirmation. After it, the call turns hanged_up
        // and the online list empties.
        row(list, 0).findViewById(R.id.llt_call).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> "hanged_up".equals(call.get("online_state").getAsString()));
        await(() -> room.getList("CALL_ONLINE_LIST", MemberInfo.class).isEmpty());
    }

    @Test
    public void hostCallsTheMeetingPhoneLineSendsItsCodeAndHangsUp() throws Exception {
        LiveActivity live = host();
        click(live, R.id.llt_member);
        android.app.Dialog members = dialog(live, LiveMemberDialog.class).getDialog();
        // Connect in the member dialog dials the meeting line, and the hang-up control shows once
        // it is connected.
        members.findViewById(R.id.tv_connect).performClick();
        await(() -> members.findViewById(R.id.llt_hang_up).getVisibility() == View.VISIBLE);
        JsonObject line = server.store.list("callouts").get(0);
        assertEquals("connected", line.get("online_state").getAsString());
        members.findViewById(R.id.tv_to_input_code).performClick();
        CallInputCodeDialog code = dialog(live, CallInputCodeDialog.class);
        // The code is sent only after the remind text has loaded and names the meeting password.
        await(() -> code.remindView.getText().toString().contains("Meeting password"));
        code.codeEdit.setText("4321#");
        code.submitButton.performClick();
        await(() -> line.has("code"));
        assertEquals("4321#", line.get("code").getAsString());
        members.findViewById(R.id.tv_to_more_2).performClick();
        // Hanging up takes two steps: the bottom sheet's red button, then the confirm dialog.
        // Connect shows again afterwards.
        dialog(live, DefaultBottomDialog.class).redButton.performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> members.findViewById(R.id.llt_connect).getVisibility() == View.VISIBLE);
        assertEquals("hanged_up", line.get("online_state").getAsString());
    }

    @Test
    public void attendeeSeesTheDialInNumbers() throws Exception {
        LiveActivity live = audience();
        menu(live, R.id.llt_call_in);
        DialogFragment dialIn = dialog(live, CallPhoneInDialog.class);
        // The dial-in text includes the meeting code, 1 for meeting 1.
        assertTrue(((TextView) dialIn.getDialog().findViewById(R.id.tv_content)).getText().toString().contains("meeting code 1"));
    }

    @Test
    public void meetingInfoShareAndHelp() throws Exception {
        LiveActivity live = audience();
        assertTrue(((TextView) live.findViewById(R.id.tv_header_title)).getText().length() > 0);
        // The header title opens the meeting info, with the event's name and an invite link
        // carrying event_id=1.
        click(live, R.id.tv_header_title);
        DialogFragment info = dialog(live, MeetingInfoDialog.class);
        assertEquals(server.store.get("events", "1").get("name").getAsString(),
                ((TextView) info.getDialog().findViewById(R.id.eventItemTitle)).getText().toString());
        assertTrue(((TextView) info.getDialog().findViewById(R.id.tv_invite_link)).getText().toString().contains("event_id=1"));
        info.dismiss();
        // The question control opens help with the live's help text. Each dialog is dismissed
        // before the next control is clicked.
        click(live, R.id.tv_question_style);
        DialogFragment help = dialog(live, HelpDialog.class);
        assertEquals(live.liveInfo.getHelp(), ((TextView) help.getDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        help.dismiss();
        menu(live, R.id.llt_invite);
        InviteDialog share = dialog(live, InviteDialog.class);
        // The share dialog's link is LINK plus ?event_id=1.
        assertEquals(LINK + "?event_id=1", share.linkText.getText().toString());
    }

    @Test
    public void attendeeOrdersAnExpertCall() throws Exception {
        LiveActivity live = audience();
        click(live, R.id.llt_order);
        DialogFragment order = dialog(live, OrderExpertDialog.class);
        ((TextView) order.getDialog().findViewById(R.id.edit_phone_num)).setText("+8613800000002");
        // Saving the phone number stores an appointment ticket for meeting 1.
        order.getDialog().findViewById(R.id.btn_save).performClick();
        await(() -> server.store.list("appointment_tickets").size() > 0);
        assertEquals("1", server.store.list("appointment_tickets").get(0).get("meeting_id").getAsString());
    }

    @Test
    public void publicChatReachesTheOtherMembers() throws Exception {
        LiveActivity live = audience();
        // Member 98 reads channel messages. The sent text arrives inside a larger message, so the
        // check uses contains, not equals.
        Member other = new Member("98");
        click(live, R.id.llt_chat);
        DialogFragment members = dialog(live, LiveMemberDialog.class);
        TextView edit = members.getDialog().findViewById(R.id.edit_msg);
        edit.setText("hello room");
        members.getDialog().findViewById(R.id.btn_send_msg).performClick();
        await(() -> other.messages.size() > 0);
        assertTrue(other.messages.get(0).contains("hello room"));
    }

    @Test
    public void leavingKeepsTheRoomForTheFloatWindow() throws Exception {
        LiveActivity live = audience();
        // The back control finishes the activity. After destroy, the default prefs still hold the
        // link under live_meeting_url and the application still reports the channel joined. This
        // is why leaveRoom leaves the channel and releases the application itself.
        click(live, R.id.iv_header_left);
        assertTrue(live.isFinishing());
        rooms.get(0).pause().stop().destroy();
        assertEquals(LINK, app.storage.SpUtils.getDefault().sp.getString("live_meeting_url", ""));
        assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).channelJoined);
    }

    /** chen, an unpaid member of the audience, online in the room. */
    static JsonObject chenOnline() {
        // Adds user 2 to live 1's attendees as an online audience member with _key 2. Tests poll
        // the returned object for changes to role, mute and online_state.
        JsonObject chen = json("live_id", "1", "_key", "2", "user_id", "2", "name", "陈静", "full_name", "陈静", "role", "audience",
                "online_state", "online");
        // mute is set separately because json() only adds string values.
        chen.addProperty("mute", true);
        return server.store.add("attendees", chen);
    }

    /** The host's member list, once chen's row is in it. */
    static LiveMemberDialog members(LiveActivity live) throws InterruptedException {
        // Opens the member dialog and waits for exactly one attendee row. Callers add one attendee
        // first, and any other count keeps the wait going.
        click(live, R.id.llt_member);
        LiveMemberDialog members = dialog(live, LiveMemberDialog.class);
        RecyclerView attendees = members.getDialog().findViewById(R.id.recyclerView_attendees);
        await(() -> attendees.getAdapter().getItemCount() == 1);
        return members;
    }

    @Test
    public void hostListsSearchesAndPromotesAttendees() throws Exception {
        // User 2 is in the store as an online attendee and also joins the channel as a Member, so
        // it receives the host's peer commands.
        JsonObject chen = chenOnline();
        Member member = new Member("2");
        LiveActivity live = host();
        LiveMemberDialog members = members(live);
        RecyclerView attendees = members.getDialog().findViewById(R.id.recyclerView_attendees);
        assertEquals("陈静", ((TextView) row(attendees, 0).findViewById(R.id.tv_name)).getText().toString());
        ((TextView) members.getDialog().findViewById(R.id.edit_search_member)).setText("陈");
        idle();
        assertEquals(1, ((RecyclerView) members.getDialog().findViewById(R.id.recyclerView_search)).getAdapter().getItemCount());
        ((TextView) members.getDialog().findViewById(R.id.edit_search_member)).setText("nobody");
        idle();
        assertEquals(0, ((RecyclerView) members.getDialog().findViewById(R.id.recyclerView_search)).getAdapter().getItemCount());
        // Tapping the row opens its actions: details, mute and speaker.
        row(attendees, 0).findViewById(R.id.llt_item).performClick();
        idle();
        row(attendees, 0).findViewById(R.id.tv_view_details).performClick();
        assertEquals("陈静", ((TextView) dialog(live, MemberInfoDialog.class).getDialog().findViewById(R.id.tv_name)).getText().toString());
        row(attendees, 0).findViewById(R.id.tv_mute).performClick();
        // Unmuting and promoting change user 2's store row to unmuted and expert.
        await(() -> !chen.get("mute").getAsBoolean());
        row(attendees, 0).findViewById(R.id.tv_become_speaker).performClick();
        await(() -> "expert".equals(chen.get("role").getAsString()));
        // Waits for two commands so both indexes below exist. unmuteVolume arrives before
        // toExpert.
        await(() -> member.commands.size() > 1);
        assertTrue(member.commands.get(0).contains("unmuteVolume"));
        assertTrue(member.commands.get(1).contains("toExpert"));
        // the rows were bound again and again; the one shown listens once
        assertEquals(1, observers("live_voice_2"));
    }

    /** How many observers the event bus holds for a key, as its console tells. */
    static int observers(String key) {
        // Reads LiveEventBus's console dump. It finds the Event name line for the key, then the
        // next ObserverCount entry after it, and parses the digits up to the line end; 15 is the
        // length of "ObserverCount: ", so "ObserverCount: 1\n" yields 1.
        String info = com.jeremyliao.liveeventbus.core.Console.getInfo();
        int at = info.indexOf("ObserverCount: ", info.indexOf("Event name: " + key + "\n"));
        return Integer.parseInt(info.substring(at + 15, info.indexOf('\n', at)));
    }

    /** The member list comes back when the system recreates the room (its saved state parcels), and the old room's answers land nowhere. */
    @Test
    public void memberListSurvivesRecreation() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava sends to its global handler are collected, so the test can require
        // none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        chenOnline();
        LiveActivity first = host();
        members(first);
        Bundle state = new Bundle();
        rooms.get(0).saveInstanceState(state);
        // Writing the bundle to a Parcel throws if any saved value cannot be parcelled, as when
        // the system keeps the state.
        state.writeToParcel(Parcel.obtain(), 0);
        LiveActivity live = rooms.get(0).recreate().get();
        // A request from the replaced room's presenter. Its answer has to arrive without raising
        // an error, even though that room's views are gone.
        first.presenter.loadCallOuts(first.liveId, "online");
        // The recreated room shows the member dialog again from the saved state.
        RecyclerView attendees = dialog(live, LiveMemberDialog.class).getDialog().findViewById(R.id.recyclerView_attendees);
        await(() -> attendees.getAdapter().getItemCount() == 1);
        settle();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void hostHandsTheRoomOverAndTakesItBack() throws Exception {
        JsonObject chen = chenOnline();
        Member member = new Member("2");
        LiveActivity live = host();
        LiveMemberDialog members = members(live);
        RecyclerView attendees = members.getDialog().findViewById(R.id.recyclerView_attendees);
        row(attendees, 0).findViewById(R.id.llt_item).performClick();
        idle();
        row(attendees, 0).findViewById(R.id.tv_become_host).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Handing over makes user 2 broadcaster and user 1 audience, in the store and in the
        // host's own liveInfo. User 2 receives toBroadcaster as a peer message.
        await(() -> "broadcaster".equals(chen.get("role").getAsString()));
        assertEquals("audience", attendee("1").get("role").getAsString());
        assertEquals("audience", live.liveInfo.getRole());
        await(() -> member.commands.toString().contains("toBroadcaster"));
        // Taking the room back, after confirmation, reverses both roles.
        members.getDialog().findViewById(R.id.tv_re_back_host).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> "audience".equals(chen.get("role").getAsString()));
        assertEquals("broadcaster", attendee("1").get("role").getAsString());
        assertEquals("broadcaster", live.liveInfo.getRole());
    }

    @Test
    public void hostRemovesUnpaidAudienceAndTheGateHolds() throws Exception {
        // Meeting 1 becomes paid at a price of 50.
        server.store.get("meetings", "1").addProperty("free", false);
        server.store.get("meetings", "1").addProperty("current_price", "50");
        JsonObject chen = chenOnline();
        Member member = new Member("2");
        LiveActivity live = host();
        LiveMemberDialog members = members(live);
        members.getDialog().findViewById(R.id.tv_send_remind).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        // The remind action sends a channel message whose affect_users lists user 2.
        await(() -> member.messages.toString().contains("\"affect_users\":[\"2\"]"));
        members.getDialog().findViewById(R.id.tv_remove_audience).performClick();
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Removal, once confirmed, marks user 2 kicked in the store.
        await(() -> "kicked".equals(chen.get("online_state").getAsString()));
        // Runs the @After teardown mid-test, so user 2's login enters a fresh room with no old
        // session or clients.
        leaveRoom();
        server.store.add("registrations", json("user_id", "2", "meeting_id", "1"));
        login("13800000002");
        LiveActivity kicked = open(LINK);
        // Uses open and waits on the price text, since this room shows a gate.
        await(() -> text(kicked, R.id.tv_meeting_price).length() > 0);
        // The pay panel 8 shows and the view pager stays hidden.
        assertEquals(View.VISIBLE, kicked.llt_live_waiting_8.getVisibility());
        assertEquals(View.GONE, kicked.view_pager.getVisibility());
        // The expected text is the pay prefix, then 50, then the currency suffix.
        assertEquals(kicked.getString(R.string.live_user_pay) + 50 + kicked.getString(R.string.live_user_a_currency), text(kicked, R.id.tv_meeting_price));
        click(kicked, R.id.btn_pay_for_a);
        assertNotNull(dialog(kicked, PayForLiveDialog.class));
        click(kicked, R.id.btn_open_vip);
        assertNotNull(dialog(kicked, TryVipDialog.class));
    }

    @Test
    public void unpaidAudienceGetsTheReminderToPay() throws Exception {
        server.store.get("meetings", "1").addProperty("free", false);
        LiveActivity live = audience();
        // The server sends a kick_reminder for user 3 to the channel. It must bring up no dialog
        // for user 2.
        RtmChannel.sendMessageFromServer("live-1", "{\"action\":\"kick_reminder\",\"affect_users\":[\"3\"]}");
        idle();
        // Checked right after idle, so the first message must already have been handled.
        assertNull(live.getSupportFragmentManager().findFragmentByTag("DefaultCloseDialog"));
        // A reminder naming user 2 brings up DefaultCloseDialog.
        RtmChannel.sendMessageFromServer("live-1", "{\"action\":\"kick_reminder\",\"affect_users\":[\"2\"]}");
        assertNotNull(dialog(live, DefaultCloseDialog.class));
    }

    @Test
    public void hostClosesAndReopensThePublicChat() throws Exception {
        LiveActivity live = host();
        click(live, R.id.llt_chat);
        LiveMemberDialog members = dialog(live, LiveMemberDialog.class);
        // The close control is looked up again on each poll until the dialog has bound it.
        await(() -> members.getDialog().findViewById(R.id.llt_host_close) != null);
        members.getDialog().findViewById(R.id.llt_host_close).performClick();
        // Closing, once confirmed, turns allow_public_channel false in the store and in liveInfo.
        dialog(live, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> !server.store.get("lives", "1").get("allow_public_channel").getAsBoolean());
        await(() -> !live.liveInfo.isAllow_public_channel());
        // Reopening takes no confirmation and sets the store back to true.
        members.getDialog().findViewById(R.id.llt_host_open).performClick();
        await(() -> server.store.get("lives", "1").get("allow_public_channel").getAsBoolean());
    }

    @Test
    public void memberJoinsAMeetingByItsLink() throws Exception {
        server.store.add("registrations", json("user_id", "2", "meeting_id", "1"));
        login("13800000002");
        MainActivity main = Start.launch();
        // Tab index 2 is the one whose llt_add_live opens JoinLiveDialog.
        main.mainTab.setCurrentTab(2);
        idle();
        click(main, R.id.llt_add_live);
        JoinLiveDialog join = dialog(main, JoinLiveDialog.class);
        // The link is checked on each try. Empty text gives the required warning, and the word
        // meeting gives the wrong-link warning.
        join.rightButton.performClick();
        assertEquals(main.getString(R.string.mine_meeting_link_required), join.warningText.getText().toString());
        join.linkEdit.setText("meeting");
        join.rightButton.performClick();
        assertEquals(main.getString(R.string.live_enter_right_link), join.warningText.getText().toString());
        join.linkEdit.setText(LINK);
        join.rightButton.performClick();
        Intent[] room = new Intent[1];
        // The lambda stores the intent into the array as it polls, so the test can read the url
        // extra afterwards.
        await(() -> (room[0] = started(LiveActivity.class)) != null);
        assertEquals(LINK, room[0].getStringExtra("url"));
    }

    /** A relayed live (vendor rtmp) hosted by lin, for meeting 4, with chen registered; its room opens as RelayActivity. */
    static RelayActivity relay(String phone) throws Exception {
        // Meeting 4 uses the rtmp way and points at live 3. The same meeting id is used for user
        // 2's registration below.
        server.store.add("meetings", json("id", "4", "event_id", "1", "meeting_type", "online", "meeting_way", "rtmp", "live_id", "3", "state", "normal"));
        JsonObject relay = json("id", "3", "name", "Relay", "meeting_id", "4", "live_state", "streaming", "vendor", "rtmp", "app_id", "stand-in-app",
                "description", "Relayed keynote");
        // _host_user_ids makes user 1 the host of live 3. It is built by hand because json() only
        // adds strings.
        relay.add("_host_user_ids", new com.google.gson.JsonArray());
        relay.getAsJsonArray("_host_user_ids").add("1");
        server.store.add("lives", relay);
        server.store.add("registrations", json("user_id", "2", "meeting_id", "4"));
        login(phone);
        // Opening /live/4/3 makes LiveActivity start RelayActivity. The test launches that
        // activity itself from the captured intent.
        LiveActivity live = open("http://127.0.0.1/live/4/3");
        Intent[] relayed = new Intent[1];
        await(() -> (relayed[0] = started(RelayActivity.class)) != null);
        RelayActivity watch = launch(RelayActivity.class, relayed[0]);
        await(() -> watch.liveInfo != null);
        return watch;
    }

    @Test
    public void hostEndsARelay() throws Exception {
        RelayActivity watch = relay("13800000001");
        // The finish button shows for the host; the audience test checks that it stays hidden for
        // others.
        assertEquals(View.VISIBLE, watch.findViewById(R.id.btn_finish).getVisibility());
        click(watch, R.id.btn_finish);
        dialog(watch, DefaultDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Confirming stops live 3 in the store, shows the finished panel and hides the player.
        await(() -> watch.findViewById(R.id.llt_finish).getVisibility() == View.VISIBLE && watch.videoPlayer.getVisibility() == View.GONE);
        assertEquals("stopped", server.store.get("lives", "3").get("live_state").getAsString());
    }

    @Test
    public void audienceWatchesAnRtmpRelay() throws Exception {
        RelayActivity watch = relay("13800000002");
        // The origin play URL points at the test backend's base URL.
        assertTrue(watch.liveInfo.getRtmp_play_urls().getOrigin().startsWith(server.baseUrl()));
        assertEquals("Relayed keynote", text(watch, R.id.tv_content));
        assertEquals(View.VISIBLE, watch.videoPlayer.getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.btn_finish).getVisibility());
    }

    @Test
    public void speakerTurnsAndSwitchesTheCameraAndViewersRotate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        LiveActivity live = host();
        // Turning video on sets videoEnabled and switches the label to stop video.
        click(live, R.id.llt_video);
        assertTrue(live.videoEnabled);
        assertEquals(live.getString(R.string.live_stop_video), text(live, R.id.tv_video));
        layOut(live.getWindow().getDecorView());
        ((RecyclerView) live.view_pager.getChildAt(0)).getChildAt(0).findViewById(R.id.img_change_camera).performClick();
        idle();
        // RtcEngine's frontCamera field is private, so it is read by reflection. It turns false
        // after the switch.
        java.lang.reflect.Field frontCamera = io.agora.rtc.RtcEngine.class.getDeclaredField("frontCamera");
        frontCamera.setAccessible(true);
        assertFalse((Boolean) frontCamera.get(live.getRtcEngine()));
        click(live, R.id.llt_video);
        assertEquals(live.getString(R.string.live_open_video), text(live, R.id.tv_video));
        Member audience = new Member("99");
        ((BaseApplication) RuntimeEnvironment.getApplication()).rtcManager.eventHandler.onRemoteVideoStateChanged(2, 1, 0, 0);
        List<RtmChannelAttribute> home = new ArrayList<>();
        home.add(new RtmChannelAttribute("setHomeUid", "2"));
        // ChannelAttributeOptions(true) asks RTM to notify channel members of the update, which is
        // how the host's room hears setHomeUid 2.
        audience.client.addOrUpdateChannelAttributes("live-1", home, new ChannelAttributeOptions(true), null);
        await(() -> "2".equals(live.homeUid));
        layOut(live.getWindow().getDecorView());
        ((RecyclerView) live.view_pager.getChildAt(0)).getChildAt(0).findViewById(R.id.img_full_screen).performClick();
        idle();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        // each change of seats bound the page again; the page shown listens once
        assertEquals(1, observers("refresh_background"));
    }

    @Test
    public void hostSharesAPreviewFileAndAttendeesOpenIt() throws Exception {
        Member member = new Member("99");
        LiveActivity live = host();
        menu(live, R.id.llt_live_file2);
        PreviewFileDialog files = dialog(live, PreviewFileDialog.class);
        files.getDialog().findViewById(R.id.llt_add_expert).performClick();
        // The add row starts a picker for a result. The test answers it with a file URI to a PDF
        // written in the cache dir.
        Intent pick = shadowOf(live).getNextStartedActivityForResult().intent;
        java.io.File deck = new java.io.File(live.getCacheDir(), "deck.pdf");
        // The file holds only a PDF header line.
        java.nio.file.Files.write(deck.toPath(), "%PDF-1.4".getBytes());
        shadowOf(live).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(deck)));
        // The upload adds one preview file for live 1 to the store, and the dialog's list shows
        // it.
        await(() -> server.store.where("preview_files", "live_id", "1").size() == 1);
        RecyclerView list = files.getDialog().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // the server's notice makes the host publish the list to those in the room
        await(() -> String.valueOf(member.attributes.get("previewFiles")).contains("deck.pdf"));
        // The host's room is torn down so user 2 can enter as an attendee.
        leaveRoom();
        LiveActivity attendee = audience();
        assertEquals(View.VISIBLE, attendee.llt_show_file.getVisibility());
        click(attendee, R.id.llt_show_file);
        // Opening the file starts PreviewFileActivity with the file name as its title extra.
        Intent preview = started(PreviewFileActivity.class);
        assertEquals("deck.pdf", preview.getStringExtra("title"));
        // in the room, the list the host publishes replaces it
        List<RtmChannelAttribute> none = new ArrayList<>();
        none.add(new RtmChannelAttribute("previewFiles", "[]"));
        // A previewFiles attribute holding an empty array, sent by member 98, hides the attendee's
        // file button.
        new Member("98").client.addOrUpdateChannelAttributes("live-1", none, new ChannelAttributeOptions(true), null);
        await(() -> attendee.llt_show_file.getVisibility() == View.GONE);
    }

    @Test
    public void hostSetsAndClearsTheRoomBackground() throws Exception {
        LiveActivity live = host();
        Member audience = new Member("99");
        menu(live, R.id.llt_set_bg);
        SetBackgroundDialog background = dialog(live, SetBackgroundDialog.class);
        background.getDialog().findViewById(R.id.llt_change_bg).performClick();
        // The second option of the image-source dialog opens a picker.
        dialog(live, SelectImgDialog.class).getDialog().findViewById(R.id.tv_second).performClick();
        Intent pick = shadowOf(live).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(live.getCacheDir(), "stage.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Only the cut path is set on the picked media, and it points at the file written above.
        // The result goes under the picture library's selection extra.
        media.setCutPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(live).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The dialog fills backgroundUrl with a .jpg URL once the picked image is handled.
        await(() -> background.backgroundUrl != null && background.backgroundUrl.endsWith(".jpg"));
        background.getDialog().findViewById(R.id.btn_save).performClick();
        await(() -> server.store.get("lives", "1").has("background"));
        String url = server.store.get("lives", "1").get("background").getAsString();
        assertEquals(background.backgroundUrl, url);
        // Saving stores the URL as the live's background and publishes it to member 99 as
        // backgroundUrl.
        await(() -> url.equals(audience.attributes.get("backgroundUrl")));
        menu(live, R.id.llt_set_bg);
        SetBackgroundDialog again = dialog(live, SetBackgroundDialog.class);
        // Deleting and saving removes the background field and publishes an empty string.
        again.getDialog().findViewById(R.id.img_delete).performClick();
        again.getDialog().findViewById(R.id.btn_save).performClick();
        await(() -> !server.store.get("lives", "1").has("background"));
        await(() -> "".equals(audience.attributes.get("backgroundUrl")));
    }

    @Test
    public void tokensAreRenewedBeforeTheyExpire() throws Exception {
        LiveActivity live = audience();
        ((BaseApplication) RuntimeEnvironment.getApplication()).rtcManager.eventHandler.onTokenPrivilegeWillExpire(live.liveInfo.getRtc().getToken());
        await(() -> attendee("2").has("_tokens"));
        JsonObject first = attendee("2").getAsJsonObject("_tokens");
        live.rtmManager.onTokenExpired();
        // The RTM expiry replaces that object. != compares identity, so a new object with equal
        // contents also passes.
        await(() -> attendee("2").getAsJsonObject("_tokens") != first);
    }

    @Test
    public void hostSetsTheMainScreen() throws Exception {
        // Camera is granted before the room opens, so the video tap turns video on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        LiveActivity live = host();
        Member audience = new Member("99");
        click(live, R.id.llt_video);
        ((BaseApplication) RuntimeEnvironment.getApplication()).rtcManager.eventHandler.onRemoteVideoStateChanged(2, 1, 0, 0);
        idle();
        layOut(live.getWindow().getDecorView());
        View local = ((RecyclerView) live.view_pager.getChildAt(0)).getChildAt(0).findViewById(R.id.local_view);
        // Two down-up pairs at (10,10) on the local view, then 500 ms of main-looper time, bring
        // up the confirm dialog. Confirming publishes setHomeUid 1 and stores primary_user_id 1.
        for (int i = 0; i < 2; i++) {
            // Both events use down and event times of 0.
            local.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            local.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        dialog(live, DefaultCloseDialog.class).getDialog().findViewById(R.id.tv_dialog_right).performClick();
        await(() -> "1".equals(audience.attributes.get("setHomeUid")));
        await(() -> server.store.get("lives", "1").has("primary_user_id")
                && "1".equals(server.store.get("lives", "1").get("primary_user_id").getAsString()));
    }

    @Test
    public void hostResetsTheMainScreen() throws Exception {
        LiveActivity live = host();
        Member audience = new Member("99");
        List<RtmChannelAttribute> home = new ArrayList<>();
        home.add(new RtmChannelAttribute("setHomeUid", "1"));
        // Member 99 makes 1 the home uid, and the store is given primary_user_id 1 to match.
        audience.client.addOrUpdateChannelAttributes("live-1", home, new ChannelAttributeOptions(true), null);
        await(() -> "1".equals(live.homeUid));
        server.store.get("lives", "1").addProperty("primary_user_id", "1");
        // The menu row publishes setHomeUid as the string "null" and sets primary_user_id to JSON
        // null.
        menu(live, R.id.llt_leave_2);
        await(() -> "null".equals(audience.attributes.get("setHomeUid")));
        await(() -> server.store.get("lives", "1").get("primary_user_id").isJsonNull());
    }

    @Test
    public void roomEntryErrors() throws Exception {
        login("13800000002");
        // Live 2 is not set streaming here. The room shows panel 3, the one a stopped live shows,
        // and hides the pager.
        LiveActivity ended = open("http://127.0.0.1/live/3/2");
        await(() -> ended.view_pager.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ended.llt_live_waiting_3.getVisibility());
        assertEquals(View.GONE, ended.llt_live_waiting_1.getVisibility());
        // For an event link, user 2, who has no registration in this test, gets the form without
        // the login row.
        LiveActivity unregistered = open(LINK + "?event_id=1");
        await(() -> unregistered.eventInfo != null);
        assertEquals(View.VISIBLE, unregistered.llt_live_waiting_11.getVisibility());
        assertEquals(View.GONE, unregistered.llt_login.getVisibility());
        type(unregistered, R.id.edit_info_email, "not-an-email");
        // An invalid email draws the email toast, and no guest is stored.
        click(unregistered, R.id.btn_submit);
        assertEquals(unregistered.getString(R.string.warning_email_valid), toast());
        assertEquals(0, server.store.list("guests").size());
        // With a guest password on event 1, the form shows the password row.
        server.store.get("events", "1").addProperty("guest_password", "8642");
        LiveActivity guarded = open(LINK + "?event_id=1");
        await(() -> guarded.eventInfo != null);
        assertEquals(View.VISIBLE, guarded.llt_join_password.getVisibility());
        type(guarded, R.id.edit_info_email, "guest@example.com");
        type(guarded, R.id.edit_info_password, "0000");
        click(guarded, R.id.btn_submit);
        // Waits until the latest toast is no longer the email warning, then checks that the wrong
        // password drew the wrong-password toast.
        await(() -> !unregistered.getString(R.string.warning_email_valid).equals(toast()));
        assertEquals(app.util2.AppHelper.getAppContext().getString(R.string.live_wrong_psd), toast());
        assertEquals(0, server.store.list("guests").size());
    }

    @Test
    public void hostAnswersAGroupChat() throws Exception {
        chenOnline();
        Member chen = new Member("2");
        // User 2's client sets its own local user attributes id, name and role before the host
        // enters the room.
        List<RtmAttribute> me = new ArrayList<>();
        me.add(new RtmAttribute("id", "2"));
        me.add(new RtmAttribute("name", "陈静"));
        me.add(new RtmAttribute("role", "audience"));
        chen.client.addOrUpdateLocalUserAttributes(me, null);
        LiveActivity live = host();
        click(live, R.id.llt_chat);
        LiveMemberDialog members = dialog(live, LiveMemberDialog.class);
        RecyclerView chats = members.getDialog().findViewById(R.id.recyclerViewChat);
        // A private chat message with groupId 2 from user 2 makes one row in the host's chat list.
        chen.channel.sendMessage(chen.client.createMessage("{\"action\":\"chat\",\"channel\":\"live-1\",\"msg\":\"When is the Q&A?\",\"groupId\":\"2\",\"isPublic\":false,\"time\":1}"), null, null);
        await(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1);
        row(chats, 0).findViewById(R.id.lltItem).performClick();
        MemberChatDialog chat = dialog(live, MemberChatDialog.class);
        chat.msgInput.setText("At ten");
        // The host's reply from the chat dialog reaches user 2 over the channel and carries
        // groupId 2.
        chat.sendButton.performClick();
        await(() -> chen.messages.size() > 0);
        assertTrue(chen.messages.get(0).contains("At ten"));
        assertTrue(chen.messages.get(0).contains("\"groupId\":\"2\""));
    }
}
