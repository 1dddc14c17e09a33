/*
 * Robolectric tests that drive the event screens, the Home event list, the calendar, the pay and
 * VIP dialogs and the Me tab against the backend's data in server.store. Each test edits that
 * store, logs in where needed, then launches a screen so the screen loads the edited data. The
 * test then checks either the views or the records the app wrote back to the store. The static
 * helpers do the shared steps: event opens a detail screen and waits for its load, find and dialog
 * locate fragments, started reads the next screen launched, and row and item lay out list rows.
 * deviceCalendar fakes the device calendar, and calendarEntry reads what the app inserted into it.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.fragment.EventFragment;
import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.CalendarActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.EventSuccessDialog;
import com.mellevo.acecamp.widget.EventWarningDialog;
import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.mellevo.acecamp.widget.OpenVipDialog;
import com.mellevo.acecamp.widget.OrderExpertDialog;
import com.mellevo.acecamp.widget.PayForLiveDialog;
import com.mellevo.acecamp.widget.SetPasswordDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.acecamp.widget.ZdLabelsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import app.constant.AppConstants;
import app.net.ApiClient;
import app.storage.SpUtils;

/** Events and meetings, payments and VIP. */
public class EventJobsTest extends AppTest {

    /**
     * The Robolectric application. Tests use it for permission shadows, the content resolver,
     * broadcasts and the activity-start queue that views without an activity of their own start
     * through.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static UserInfo user() {
        return (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
    }

    /** EventDetailActivity for an event, once its detail or its error has arrived. */
    static EventDetailActivity event(String id) throws Exception {
        // The detail screen reads the id from the "eventId" extra, the same key browseEvents
        // checks on the intent the list starts. Store edits must come before this launch, because
        // the detail loads here.
        EventDetailActivity detail = launch(EventDetailActivity.class,
                new Intent(app(), EventDetailActivity.class).putExtra("eventId", id));
        // The second clause lets a load that ends in an error state also return the activity.
        // Error tests such as the members-only check then get their screen back instead of waiting
        // for an eventInfo that never arrives.
        await(() -> detail.eventInfo != null || detail.llt_content.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * Returns the first fragment that is an instance of the type. Only fragments of this manager
     * are searched, not nested ones, so Home's tabs are searched through
     * home.getChildFragmentManager(). A miss throws an AssertionError naming the type, so the test
     * fails right here and not on a later null.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * idle runs pending work first, so a dialog fragment shown by the last click is committed
     * before the lookup. The cast is unchecked: several dialogs share the "CommonDialog" tag, so
     * the caller's variable type picks the class, and a wrong type fails as a ClassCastException
     * at the caller.
     */
    static <T extends Fragment> T dialog(FragmentActivity activity, String tag) {
        idle();
        @SuppressWarnings("unchecked") T d = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d;
    }

    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so two calls read two
        // successive starts. A stale start left in the queue would be read first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Taps the span of a text view that starts at the given text. */
    static void tapSpan(TextView view, String text) {
        // The text must have been set as a Spanned with clickable spans, or the cast fails.
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        // Looks up spans covering the first character of the matched text. The first one is
        // clicked directly, without touch handling, and idle then runs whatever the click posted.
        ClickableSpan[] spans = spanned.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(view);
        idle();
    }

    /** A device with one calendar, as the calendar provider lists it. */
    static void deviceCalendar() {
        // Both permissions are granted, so the app's calendar code passes its checks.
        // addToCalendarAsksForAccess denies them again after this call, keeping the fake calendar
        // but removing access.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        // Any query of the calendars URI returns this cursor. moveToFirst returning true makes it
        // look like a single row, and getLong returns 1 for every column, so the calendar id the
        // app reads is 1.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 1;
            }

            @Override
            public void close() {
            }
        });
    }

    static String calendarEntry() {
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        // The shadow resolver keeps insert statements in order, so index n - 1 is the newest. With
        // no insert the result is null, which addToCalendarAsksForAccess asserts before access is
        // granted.
        int n = resolver.getInsertStatements().size();
        // Reads the UID_2445 column of that insert. Tests compare it with a meeting id, for
        // example "2" after signing up for event 2's meeting.
        return n == 0 ? null : resolver.getInsertStatements().get(n - 1).getContentValues().getAsString(CalendarContract.Events.UID_2445);
    }

    /** The Events tab of Home lists the events the backend serves, a tap opens one, the sector filter narrows them. */
    @Test
    public void browseEvents() throws Exception {
        HomeFragment home = find(Start.launch().getSupportFragmentManager(), HomeFragment.class);
        home.viewPager.setCurrentItem(4);
        idle();
        EventFragment events = find(home.getChildFragmentManager(), EventFragment.class);
        // Waits until the placeholder rows are gone and the three events in the store are listed,
        // so the clicks below hit real rows.
        await(() -> !events.adapter.showPlaceholders && events.adapter.events.size() == 3);
        item(events.recyclerView, 0).performClick();
        // The fragment starts the detail through its activity, so that activity's start queue is
        // read.
        Intent detail = started(home.getActivity());
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(events.adapter.events.get(0).getId(), detail.getStringExtra("eventId"));
        // the sector filter of Home: the second sector leaves the one event of that sector
        home.getView().findViewById(R.id.img_privacy).performClick();
        idle();
        View popup = home.filterPopup.contentView;
        // The first row of the drop list holds the sector labels. Child 1 is the second sector,
        // and tv_sure applies the choice.
        ZdLabelsView labels = row(popup.findViewById(R.id.dropRecycleView), 0).findViewById(R.id.labelView);
        labels.getChildAt(1).performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        // The narrowed list has one event, whose id "2" is checked next.
        await(() -> events.adapter.events.size() == 1);
        assertEquals("2", events.adapter.events.get(0).getId());
    }

    /** The calendar marks the days of this month's meetings and lists today's. */
    @Test
    public void calendarListsTodaysMeetings() throws Exception {
        // start_time is in seconds, so dividing the millisecond clock by 1000 puts meeting 1
        // today. It is set before MainActivity launches so the calendar loads it.
        server.store.get("meetings", "1").addProperty("start_time", System.currentTimeMillis() / 1000);
        HomeFragment home = find(launch(MainActivity.class).getSupportFragmentManager(), HomeFragment.class);
        home.getView().findViewById(R.id.img_event_calendar).performClick();
        CalendarActivity calendar = (CalendarActivity) next(home.getActivity());
        // The null check comes first because meetings is null until the load arrives, and calling
        // size() on it would throw inside the wait.
        await(() -> calendar.meetingAdapter.meetings != null && calendar.meetingAdapter.meetings.size() == 1);
        assertEquals("1", calendar.meetingAdapter.meetings.get(0).getId());
    }

    /** The detail shows the event, its organiser, co-hosts and the meeting. */
    @Test
    public void openEventDetail() throws Exception {
        EventDetailActivity detail = event("1");
        // The title is compared with the stored name rather than a literal, so it follows any
        // change to the data.
        assertEquals(server.store.get("events", "1").get("name").getAsString(), detail.tv_event_title.getText().toString());
        assertEquals("Harbor Capital", detail.tv_name.getText().toString());
        assertEquals(View.VISIBLE, detail.llt_about_organization.getVisibility());
        assertEquals("1", detail.selectedMeeting.getId());
    }

    /** An event for members only tells a guest so. */
    @Test
    public void eventDetailErrors() throws Exception {
        // No login here, so the detail is loaded for a guest.
        EventDetailActivity members = event("2");
        assertEquals(View.VISIBLE, members.llt_warning.getVisibility());
        assertEquals(members.getString(R.string.event_detail_sure_warning_content), members.tv_warning.getText().toString());
    }

    /** Sign up for a meeting: the backend registers the user and the success dialog shows. */
    @Test
    public void registerForMeeting() throws Exception {
        // Edited before the launch, so the detail loads meeting 2 as free and offers a plain
        // sign-up.
        server.store.get("meetings", "2").addProperty("free", true);
        login("13800000001");
        EventDetailActivity detail = event("2");
        assertEquals(detail.getString(R.string.dialog_sign_up_now), detail.tv_bottom_right.getText().toString());
        detail.tv_bottom_right.performClick();
        await(() -> detail.getString(R.string.common_registered).equals(detail.tv_bottom_right.getText().toString()));
        // The test expects the logged-in account to be user "1" in the store, so exactly one
        // registration under that id proves the sign-up reached the backend.
        assertEquals(1, server.store.where("registrations", "user_id", "1").size());
        EventSuccessDialog success = dialog(detail, "EventSuccessDialog");
        assertEquals(View.VISIBLE, success.tvStatusPassed.getVisibility());
        // "my events" from the success dialog
        assertTrue(success.tvMyAttend.isShown());
        success.tvMyAttend.performClick();
        assertTrue(started(detail).getStringExtra("url").endsWith("/personalCenter/enteredEvent"));
    }

    /** A guest is sent to log in before signing up; an identity still pending is refused. */
    @Test
    public void signUpNeedsLoginAndVerifiedIdentity() throws Exception {
        server.store.get("events", "1").addProperty("allow_guest", false);
        EventDetailActivity guest = event("1");
        guest.tv_bottom_right.performClick();
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());
        // Logging in as a different account and launching the detail again reloads it for that
        // account, whose identity is still pending.
        login("sam@example.com");
        EventDetailActivity pending = event("1");
        pending.tv_bottom_right.performClick();
        // A refused sign-up changes no view, so there is nothing to await on screen. The test
        // instead waits until the HTTP client has no running calls, then idles so their callbacks
        // run before the checks.
        await(() -> ApiClient.instance.client.dispatcher().runningCallsCount() == 0);
        idle();
        assertTrue(server.store.list("registrations").isEmpty());
        assertEquals(pending.getString(R.string.dialog_sign_up_now), pending.tv_bottom_right.getText().toString());
    }

    /** A one-on-one meeting asks to confirm first; giving up signs up for nothing. */
    @Test
    public void privateMeetingAsksBeforeSigningUp() throws Exception {
        server.store.get("meetings", "2").addProperty("meeting_type", "private");
        login("13800000001");
        EventDetailActivity detail = event("2");
        detail.tv_bottom_right.performClick();
        // Meeting 2 was made private before launch, so tapping sign-up shows the confirmation
        // dialog instead of registering.
        EventWarningDialog warning = dialog(detail, "EventWarningDialog");
        warning.tvLeft.performClick();
        idle();
        assertTrue(server.store.list("registrations").isEmpty());
        detail.tv_bottom_right.performClick();
        // Looked up again, because giving up dismissed the first instance and the second tap shows
        // a new one.
        warning = dialog(detail, "EventWarningDialog");
        warning.tvRight.performClick();
        await(() -> server.store.list("registrations").size() == 1);
    }

    /** After signing up, the meeting goes into the device calendar. */
    @Test
    public void registeredMeetingGoesIntoCalendar() throws Exception {
        // The calendar must exist and be writable before sign-up, because the entry is written as
        // part of registering.
        deviceCalendar();
        login("13800000001");
        EventDetailActivity detail = event("2");
        detail.tv_bottom_right.performClick();
        await(() -> "2".equals(calendarEntry()));
    }

    /** Without calendar access the add icon asks for it, and adds the meeting once granted. */
    @Test
    public void addToCalendarAsksForAccess() throws Exception {
        deviceCalendar();
        // Denied after deviceCalendar, so the fake calendar is still there but access is missing.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        EventDetailActivity detail = registeredPaidEvent();
        assertEquals(View.VISIBLE, detail.img_add_calendar.getVisibility());
        detail.img_add_calendar.performClick();
        // The request the add icon made is recorded and replayed below with its own request code,
        // so the activity matches it to its request.
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(null, calendarEntry());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Each result 0 equals PERMISSION_GRANTED. The check after this has no wait, so the entry
        // is expected to be written during the callback.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        assertEquals("2", calendarEntry());
    }

    /** A guest joins the online meeting of an event that allows guests: the live room, or the browser. */
    @Test
    public void joinOnlineMeeting() throws Exception {
        EventDetailActivity detail = event("1");
        // No login: event 1 allows guests, so even a guest is offered to join.
        assertEquals(detail.getString(R.string.event_detail_join_meeting), detail.tv_bottom_right.getText().toString());
        detail.tv_bottom_right.performClick();
        Intent live = started(detail);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check.
        assertEquals(1, live.getIntExtra("from", 0));
        // a meeting held elsewhere opens in the browser
        server.store.get("meetings", "1").addProperty("meeting_way", "other_online");
        server.store.get("meetings", "1").addProperty("online_address", "https://meet.example/room/1");
        EventDetailActivity other = event("1");
        // Clears earlier starts from the shared queue, so the next read is the browser intent from
        // this click.
        shadowOf(app()).clearNextStartedActivities();
        other.tv_bottom_right.performClick();
        assertEquals("https://meet.example/room/1", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    /** A finished meeting with a live offers its playback page. */
    @Test
    public void watchPlayback() throws Exception {
        login("13800000001");
        EventDetailActivity detail = event("3");
        assertEquals(detail.getString(R.string.event_detail_playback), detail.tv_bottom_right.getText().toString());
        detail.tv_bottom_right.performClick();
        Intent web = started(detail);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/playback/2"));
    }

    /** Paying for a registered paid meeting: the A-coin balance is 0, so pay stays off. */
    @Test
    public void payForMeetingIsRefusedWithoutBalance() throws Exception {
        // The stored A-coin balance is 0, so the dialog shows the coin option but keeps pay
        // disabled.
        PayForLiveDialog pay = pay(registeredPaidEvent());
        assertEquals(View.VISIBLE, pay.payStyle2Layout.getVisibility());
        assertTrue(!pay.payButton.isEnabled());
    }

    /**
     * With coins enough (set by the test), paying first asks to set a transaction password
     * (captcha, code, twice the same six digits); the order is then refused.
     */
    @Test
    public void setTransactionPasswordThenOrderIsRefused() throws Exception {
        EventDetailActivity detail = registeredPaidEvent();
        // The balance is raised after the detail loaded. loadPrepayList fetches it again, and the
        // wait confirms the first prepay entry now holds 100.
        server.store.get("cards", "1").addProperty("balance", 100);
        detail.presenter.loadPrepayList();
        await(() -> detail.prepays != null && detail.prepays.get(0).getBalance() == 100);
        pay(detail).payButton.performClick();
        // The "CommonDialog" tag now holds the set-password dialog that opens when no transaction
        // password exists.
        SetPasswordDialog set = dialog(detail, "CommonDialog");
        set.sendCodeButton.performClick();
        idle();
        // The verification step opens as a plain dialog. Its first control is the first child of
        // the first child of the content view, and clicking it makes the backend send a code.
        View verify = ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        verify.performClick();
        await(() -> server.lastCode("13800000001") != null);
        set.codeEdit.setText(server.lastCode("13800000001"));
        set.payPasswordEdit.setText("123456");
        set.surePasswordEdit.setText("654321");
        // The two entries differ (123456 vs 654321), so save is refused with the mismatch toast
        // and nothing is stored.
        set.saveButton.performClick();
        assertEquals(set.getString(R.string.warning_pay_password_not_equal), toast());
        set.surePasswordEdit.setText("123456");
        set.saveButton.performClick();
        // On a successful save, the input dialog replaces the set dialog under the same tag.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("CommonDialog") instanceof InputPasswordDialog);
        assertTrue(server.store.get("users", "1").has("_transaction_password"));
        InputPasswordDialog input = dialog(detail, "CommonDialog");
        // No button is tapped: entering the six digits alone submits the order, which the backend
        // refuses for lack of balance.
        input.codeEdit.setText("123456");
        await(() -> "Insufficient balance".equals(toast()));
    }

    /** Apply for a VIP trial from the event: the backend gets a vip appointment. */
    @Test
    public void applyVipTrialFromEvent() throws Exception {
        login("13800000001");
        EventDetailActivity detail = event("2");
        assertEquals(View.VISIBLE, detail.img_try_vip.getVisibility());
        detail.img_try_vip.performClick();
        TryVipDialog trial = dialog(detail, "TryVipDialog");
        // With no reason filled in, save sends nothing, so no ticket exists yet.
        trial.saveButton.performClick();
        assertEquals(0, server.store.list("appointment_tickets").size());
        trial.reasonView.setText("friend");
        trial.saveButton.performClick();
        await(() -> server.store.list("appointment_tickets").size() == 1);
        JsonObject ticket = server.store.list("appointment_tickets").get(0);
        assertEquals("vip", ticket.get("appointment_type").getAsString());
        // The contact is the login phone number with the country code added.
        assertEquals("+8613800000001", ticket.get("contact").getAsString());
    }

    /** Book a one-on-one expert call for the meeting; a contact is required. */
    @Test
    public void bookExpertCall() throws Exception {
        login("13800000001");
        EventDetailActivity detail = event("1");
        detail.tv_order_expert.performClick();
        OrderExpertDialog order = dialog(detail, "OrderExpertDialog");
        // Clears any contact the dialog filled in, so save must fail with the phone-required
        // toast.
        order.phoneEdit.setText("");
        order.saveButton.performClick();
        assertEquals(order.getString(R.string.warning_phone_required), toast());
        order.phoneEdit.setText("+8613800000001");
        order.saveButton.performClick();
        await(() -> server.store.list("appointment_tickets").size() == 1);
        JsonObject ticket = server.store.list("appointment_tickets").get(0);
        assertEquals("one_to_one", ticket.get("appointment_type").getAsString());
    }

    /** Attachments open for registered users only: the backend signs the download link. */
    @Test
    public void openAttachment() throws Exception {
        login("13800000001");
        EventDetailActivity guest = event("1");
        // The user is logged in but not registered for event 1, so the attachment is refused with
        // a toast.
        item(guest.docRecyclerView, 0).performClick();
        idle();
        assertEquals(guest.getString(R.string.event_detail_after_look), toast());
        // The registration is written straight into the store, and a new detail is launched so it
        // loads as registered.
        server.store.add("registrations", json("user_id", "1", "event_id", "1", "meeting_id", "1"));
        View doc = item(event("1").docRecyclerView, 0);
        shadowOf(app()).clearNextStartedActivities();
        doc.performClick();
        // peek leaves the intent in the queue for the check below, which takes it with
        // getNextStartedActivity.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The expected link is built from the backend's base URL plus the stored file path.
        assertEquals(server.baseUrl() + "oss/acecamp/agenda.pdf", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    /** Share the event: without WeChat the app says so; the link option opens the page. */
    @Test
    public void shareEvent() throws Exception {
        EventDetailActivity detail = event("1");
        // The header image opens the share dialog, and each option is tapped from a newly opened
        // one.
        detail.findViewById(R.id.iv_header_img).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_share_wx).performClick();
        idle();
        // Compares the exact toast text the app shows when that option's app is not installed.
        assertEquals("您还没有安装微信", toast());
        detail.findViewById(R.id.iv_header_img).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_share_qq).performClick();
        idle();
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().endsWith("/eventDetail/1"));
    }

    /** Follow and unfollow the organiser and a co-host. */
    @Test
    public void followOrganiser() throws Exception {
        login("13800000001");
        EventDetailActivity detail = event("1");
        // Event 1's organiser is not followed at first, so the label starts as follow.
        assertEquals(detail.getString(R.string.common_follow), detail.tv_follow.getText().toString());
        detail.tv_follow.performClick();
        await(() -> detail.getString(R.string.common_followed).equals(detail.tv_follow.getText().toString()));
        assertTrue(follows("1"));
        detail.tv_follow.performClick();
        await(() -> detail.getString(R.string.common_follow).equals(detail.tv_follow.getText().toString()));
        assertTrue(!follows("1"));
        // the co-host, which the user follows already: its row unfollows it, then follows it again
        row(detail.organizationRecyclerView, 0).findViewById(R.id.tv_follow_status).performClick();
        await(() -> !follows("2") && detail.getString(R.string.common_follow).equals(
                ((TextView) row(detail.organizationRecyclerView, 0).findViewById(R.id.tv_follow_status)).getText().toString()));
        row(detail.organizationRecyclerView, 0).findViewById(R.id.tv_follow_status).performClick();
        await(() -> follows("2"));
    }

    static boolean follows(String organization) {
        // Returns true on the first action of user "1" whose target type is Organization and whose
        // target id matches. Follows are stored as such action records, and the asserts expect an
        // unfollow to remove the record.
        for (JsonObject a : server.store.where("actions", "user_id", "1"))
            if ("Organization".equals(a.get("target_type").getAsString()) && organization.equals(a.get("target_id").getAsString())) return true;
        return false;
    }

    /** The organiser's contacts for a member, its page from the organiser row. */
    @Test
    public void contactOrganiser() throws Exception {
        login("13800000001");
        EventDetailActivity detail = event("1");
        // The email icon shows the contact dialog only to a logged-in member.
        detail.findViewById(R.id.img_email).performClick();
        idle();
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("EventContactDialog"));
        detail.findViewById(R.id.llt_organizer).performClick();
        assertTrue(started(detail).getStringExtra("url").endsWith("/organizer/1"));
    }

    /** Me lists my planned, ongoing and finished events on the H5 pages. */
    @Test
    public void myRegisteredEvents() throws Exception {
        login("13800000001");
        MineFragment mine = mine();
        assertTrue(tap(mine, R.id.rlt_registering).getStringExtra("url").endsWith("/personalCenter/enteredEvent?state=planned"));
        assertTrue(tap(mine, R.id.rlt_event_pass).getStringExtra("url").endsWith("/personalCenter/enteredEvent?state=finished"));
    }

    /** A registration push puts the registered meeting into the calendar, or takes it out. */
    @Test
    public void registrationPushRefreshesCalendar() throws Exception {
        deviceCalendar();
        login("13800000001");
        launch(MainActivity.class);
        // The registration is stored before the push, so the app finds it when the push makes it
        // check.
        server.store.add("registrations", json("user_id", "1", "event_id", "1", "meeting_id", "1"));
        String push = "{\"type\":\"refreshRegistrationInfo\",\"event_id\":\"1\",\"meeting_id\":\"1\"}";
        // An explicit broadcast to the app's own package with the push action. The JSON payload
        // goes in customContent, and its type refreshRegistrationInfo names meeting 1 of event 1.
        app().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app().getPackageName())
                .putExtra("type", "text").putExtra("customContent", push));
        await(() -> "1".equals(calendarEntry()));
        // Clearing the list from the store removes the registration, so the same push now makes
        // the app delete the calendar entry.
        server.store.list("registrations").clear();
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        // The delete count before the push marks where the new delete statement will land.
        int deleted = resolver.getDeleteStatements().size();
        app().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app().getPackageName())
                .putExtra("type", "text").putExtra("customContent", push));
        await(() -> resolver.getDeleteStatements().size() > deleted);
        // The first new delete selects by the meeting id "1".
        assertEquals("1", resolver.getDeleteStatements().get(deleted).getSelectionArgs()[0]);
    }

    /** A member without VIP is shown the H5 page to buy VIP. */
    @Test
    public void vipRowOpensPurchasePageWithoutVip() throws Exception {
        login("13800000001");
        MineFragment mine = mine();
        Intent web = tap(mine, R.id.llt_vip);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/vip_turn"));
    }

    /** The pay dialog's recharge opens the top-up page; the A-coin row on Me opens the wallet page. */
    @Test
    public void topUpACoin() throws Exception {
        EventDetailActivity detail = registeredPaidEvent();
        pay(detail).recharge2Text.performClick();
        // The recharge option opens a dialog under the "SetBackgroundDialog" tag whose web view
        // loads the top-up page.
        OpenVipDialog recharge = dialog(detail, "SetBackgroundDialog");
        assertTrue(shadowOf(recharge.webView).getLastLoadedUrl().contains("/recharge"));
        // mine() launches a new MainActivity, so the Me checks do not depend on the detail screen.
        MineFragment mine = mine();
        assertTrue(tap(mine, R.id.llt_a_currency).getStringExtra("url").endsWith("/personalCenter/virtualCoin"));
    }

    /** Invite friends opens the invitation page. */
    @Test
    public void inviteFriends() throws Exception {
        login("13800000001");
        MineFragment mine = mine();
        assertTrue(tap(mine, R.id.img_invite).getStringExtra("url").endsWith("/invite_users"));
    }

    /** Taps a view of Me and returns the screen it starts. */
    static Intent tap(MineFragment mine, int id) {
        // Clears starts left from launching, so the click's own start is the one returned.
        shadowOf(mine.getActivity()).clearNextStartedActivities();
        // idle lets pending loads finish before the tap, so the row already has its click action
        // when it is clicked.
        idle();
        mine.getView().findViewById(id).performClick();
        return started(mine.getActivity());
    }

    static MineFragment mine() {
        MainActivity main = launch(MainActivity.class);
        // Tab 2 is Me. idle attaches its fragment before find looks for it.
        main.mainTab.setCurrentTab(2);
        idle();
        return find(main.getSupportFragmentManager(), MineFragment.class);
    }

    /** Event 2, whose meeting costs A-coin, for a member registered for it. */
    static EventDetailActivity registeredPaidEvent() throws Exception {
        login("13800000001");
        // Stored before the launch, so the detail loads event 2 as registered but unpaid, which
        // the pay and calendar tests need.
        server.store.add("registrations", json("user_id", "1", "event_id", "2", "meeting_id", "2"));
        return event("2");
    }

    /** The pay link of the tips under a registered unpaid meeting. */
    static PayForLiveDialog pay(EventDetailActivity detail) throws Exception {
        // The pay dialog lists these prepay entries, so the helper waits for them before tapping.
        await(() -> detail.prepays != null);
        // The pay link is the span that starts at the live_user_pay text inside the tips.
        tapSpan(detail.tv_tips, detail.getString(R.string.live_user_pay));
        return dialog(detail, "CommonDialog");
    }

    /** The row view of a list at a position, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only creates row views during layout, so it is measured 1080 wide and at
        // most 4000 tall and then laid out. Rows beyond that height get no holder, and itemView
        // would then fail on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View item(RecyclerView list, int position) {
        // The clickable llt_item layout inside the row; the tests click this rather than the whole
        // row.
        return row(list, position).findViewById(R.id.llt_item);
    }

    static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value, so an odd count throws on kv[i + 1]. Every value is
        // stored as a string, such as "1", which is the form the tests look ids up by.
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
