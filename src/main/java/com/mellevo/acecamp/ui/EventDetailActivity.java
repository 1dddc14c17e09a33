/*
 * Shows one event and lets the user act on one of its meetings. initView creates the presenter.
 * initData reads the intent ids and calls loadEventDetail(eventId, false), which comes back
 * through showEvent. showEvent stores eventInfo, picks meetingIndex on the first load only, and
 * then calls selectMeeting. selectMeeting sets selectedMeeting and rebuilds the meeting labels,
 * calendar icons, price text, bottom action button and tip. Click listeners, dialogs and
 * LiveEventBus observers get this activity and work on the shared fields eventInfo,
 * selectedMeeting, prepays, userInfo and riskToken. Any method that reads eventInfo or
 * selectedMeeting assumes that showEvent has already run.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.EventCanRegisterPlaybackClickListener;
import app.util.CommonHelper;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.EventDetailPageView;
import app.ui.listener2.EventDetailAuthClickListener;
import app.ui.listener2.EventDetailCallback;
import app.ui.listener2.EventDetailCloseListener;
import app.ui.listener2.EventDetailJoinClickListener;
import app.ui.listener2.EventDetailJoinListener;
import app.ui.listener2.EventDetailLayoutRunnable;
import app.ui.listener2.EventDetailLoginListener;
import app.ui.listener2.EventDetailMeetingClickListener;
import app.ui.listener2.EventDetailObserver;
import app.ui.listener2.EventDetailPlaybackClickListener;
import app.ui.listener2.EventDetailRefreshListener;
import app.ui.listener2.EventDetailRefreshObserver;
import app.ui.listener2.EventDetailRefreshObserver2;
import app.ui.listener2.EventDetailReplayClickListener;
import app.ui.listener2.EventDetailShareListener;
import app.ui.listener2.EventFollowObserver;
import app.ui.listener2.EventHeaderScrollListener;
import app.ui.listener2.EventJoinClickListener;
import app.ui.listener2.EventJoinInfoClickListener;
import app.ui.listener2.EventJoinStyleClickListener;
import app.ui.listener2.EventLoginClickListener;
import app.ui.listener2.EventNoAuthClickListener;
import app.ui.listener2.EventPasswordDialogCallback;
import app.ui.listener2.EventPlaybackClickListener;
import app.ui.listener2.EventRefreshObserver;
import app.ui.listener2.EventStatusObserver;
import app.ui.listener2.EventStringObserver;
import app.ui.listener2.MeetingClickListener;
import app.ui.listener2.GuestJoinMeetingClickListener;
import app.ui.listener2.BottomJoinMeetingClickListener;
import app.ui.listener2.OrganizationFollowClickListener;
import app.ui.listener2.OrganizationUnfollowClickListener;
import app.presenter.EventPresenter;
import app.presenter.ListResultObserver;
import app.util2.AppHelper;
import app.util2.CalendarUtils;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;
import app.storage.kv.KvCache;
import app.util3.AppUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AboutArticleAdapter;
import com.mellevo.acecamp.adapter.CoOrganizationAdapter;
import com.mellevo.acecamp.adapter.DocAdapter;
import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.adapter.MeetingAdapter;
import com.mellevo.acecamp.bean.DownloadInfo;
import com.mellevo.acecamp.bean.EventContact;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.EventContactDialog;
import com.mellevo.acecamp.widget.EventSuccessDialog;
import com.mellevo.acecamp.widget.OrderExpertDialog;
import com.mellevo.acecamp.widget.PayForLiveDialog;
import com.mellevo.acecamp.widget.ShareDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import pub.devrel.easypermissions.EasyPermissions;


/**
 * Detail screen for one event and its meetings. The presenter fills it through the
 * EventDetailPageView callbacks (showEvent, showPrepays, showMeeting and the result methods).
 * EasyPermissions reports calendar permission outcomes back through PermissionCallbacks.
 */
public class EventDetailActivity extends BaseMvpActivity<EventPresenter> implements EventDetailPageView, EasyPermissions.PermissionCallbacks {

    /**
     * Shown by showEvent and hidden by onIntStringResult, which shows llt_warning in its place;
     * the two are switched together so only one of them is visible.
     */
    @BindView(R.id.llt_content)
    public LinearLayout llt_content;
    /**
     * Price or "free" label for the selected meeting, rewritten on every selectMeeting call from
     * the meeting's free, paid and pending-vip flags.
     */
    @BindView(R.id.tv_bottom_left)
    public TextView tv_bottom_left;
    /**
     * Main action button. selectMeeting resets its text, background and, in most branches, its
     * click listener for each meeting it shows.
     */
    @BindView(R.id.tv_bottom_right)
    public TextView tv_bottom_right;
    /**
     * Starts as an empty string and is then replaced in initData by the "eventId" intent extra.
     * getStringExtra returns null when that extra is missing. Used for the first load, for every
     * refresh and for the similar-feeds request.
     */
    public String eventId = "";
    /**
     * Comes from the "meetingId" intent extra. If it is null or empty, showEvent picks the first
     * ongoing or planned meeting instead of matching an id.
     */
    public String meetingId = "";
    /**
     * Filled asynchronously by the FMCallback that payForLive registers. It stays null until the
     * callback fires, and after that it holds the last value delivered.
     */
    public String riskToken;

    /**
     * Collapse and expand bars for the description; onViewClicked keeps exactly one of llt_close
     * and llt_open visible.
     */
    @BindView(R.id.llt_close)
    public LinearLayout llt_close;
    @BindView(R.id.llt_open)
    public LinearLayout llt_open;

    /**
     * Horizontal meeting picker. initView gives it meetingAdapter, and selectMeeting feeds that
     * adapter the list and the highlighted position.
     */
    @BindView(R.id.timeRecyclerView)
    public RecyclerView timeRecyclerView;

    @BindView(R.id.tv_event_language)
    public TextView tv_event_language;

    @BindView(R.id.tv_event_time)
    public TextView tv_event_time;

    @BindView(R.id.tv_join_meeting)
    public TextView tv_join_meeting;

    /**
     * img_has_add and img_add_calendar are a pair. For a registered meeting selectMeeting shows
     * exactly one of them, and for an unregistered one it hides both.
     */
    @BindView(R.id.img_has_add)
    public ImageView img_has_add;

    @BindView(R.id.img_add_calendar)
    public ImageView img_add_calendar;

    @BindView(R.id.tv_event_style)
    public TextView tv_event_style;

    @BindView(R.id.tv_event_type)
    public TextView tv_event_type;

    /**
     * Shown only for online meetings that are not interactive; hidden for every offline meeting.
     */
    @BindView(R.id.tv_allow_request)
    public TextView tv_allow_request;

    @BindView(R.id.tv_event_info)
    public TextView tv_event_info;

    @BindView(R.id.llt_about_organization)
    public LinearLayout llt_about_organization;

    @BindView(R.id.organizationRecyclerView)
    public RecyclerView organizationRecyclerView;

    @BindView(R.id.llt_about_doc)
    public LinearLayout llt_about_doc;

    @BindView(R.id.llt_about_link)
    public LinearLayout llt_about_link;

    @BindView(R.id.articleRecyclerView)
    public RecyclerView articleRecyclerView;

    @BindView(R.id.docRecyclerView)
    public RecyclerView docRecyclerView;

    @BindView(R.id.linkRecyclerView)
    public RecyclerView linkRecyclerView;

    @BindView(R.id.llt_about_article)
    public LinearLayout llt_about_article;
    @BindView(R.id.tv_order_expert)
    public TextView tv_order_expert;

    @BindView(R.id.img_header)
    public ImageView img_header;

    @BindView(R.id.llt_header)
    public LinearLayout llt_header;

    /**
     * Rich-text tip under the bottom bar. selectMeeting hides it, and showTips shows it again with
     * one of six messages.
     */
    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    @BindView(R.id.btn_warning)
    public Button btn_warning;

    @BindView(R.id.img_warning)
    public ImageView img_warning;

    @BindView(R.id.tv_warning)
    public TextView tv_warning;

    @BindView(R.id.llt_warning)
    public LinearLayout llt_warning;

    /**
     * Null until the first showEvent call. selectMeeting, addToCalendar, the clickable tips and
     * most onViewClicked branches dereference it without a null check.
     */
    public EventInfo eventInfo = null;
    /**
     * Starts fully transparent (set in initView).
     */
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.img_event_status)
    public ImageView img_event_status;

    @BindView(R.id.tv_follow)
    public TextView tv_follow;

    @BindView(R.id.seeRecyclerView)
    public RecyclerView seeRecyclerView;

    @BindView(R.id.img_banner_event)
    public ImageView img_banner_event;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_event_title)
    public TextView tv_event_title;

    @BindView(R.id.tv_event_industry)
    public TextView tv_event_industry;

    @BindView(R.id.scroll)
    public NestedScrollView scroll;

    /**
     * Shown only when the event has a paid meeting and the cached user is known and has no vip.
     */
    @BindView(R.id.img_try_vip)
    public ImageView img_try_vip;

    /**
     * Index into eventInfo.getMeetings(). It is chosen only on a non-refresh load, so a refresh
     * re-selects the same position. It stays 0 when nothing matches on the first load.
     */
    public int meetingIndex = 0;
    public boolean descriptionExpanded = false;

    /**
     * Created once in initView. selectMeeting writes its public meetings and selectedPosition
     * fields directly and then calls notifyDataSetChanged.
     */
    public MeetingAdapter meetingAdapter = null;
    public CoOrganizationAdapter coOrganizationAdapter = null;
    public AboutArticleAdapter articleAdapter = null;
    public DocAdapter docAdapter = null;
    /**
     * A second DocAdapter; it holds eventInfo.getLinks(), while docAdapter holds the attachments.
     */
    public DocAdapter linkAdapter = null;
    public EventRecommendAdapter recommendAdapter = null;
    /**
     * Cached user read from SpUtils in initData. When it is null, showEvent hides the try-vip
     * image even if a paid meeting exists.
     */
    public UserInfo userInfo = null;
    /**
     * Set by showPrepays and passed as-is to PayForLiveDialog. It stays null if loadPrepayList
     * never ran, for example when the user was not logged in at initView.
     */
    public List<Prepay> prepays = null;
    /**
     * Meeting whose details are on screen. selectMeeting and showMeeting set it; addToCalendar,
     * onPermissionsGranted and the tv_order_expert click read it.
     */
    public Meeting selectedMeeting = null;

    // Shows the time in the device zone and, if it differs, also in the meeting's zone
    public final String formatMeetingTime(Meeting meeting) {
        // The device's default zone id goes into the first formatted range and into the label
        // shown beside it.
        String mTimeZone = TimeZone.getDefault().getID();
        // Stored start and end times are multiplied by 1000L, so the arithmetic runs in long and
        // an int value cannot overflow before it is widened.
        String time1 = DateUtils.formatTimeRange(meeting.getStart_time() * 1000L, meeting.getEnd_time() * 1000L, mTimeZone);
        // The second range is formatted in the zone whose name AppUtils.getDictionaryName looks up
        // from dictionary kind 1 by the meeting's time_zone_id.
        String time2 = DateUtils.formatTimeRange(meeting.getStart_time() * 1000L, meeting.getEnd_time() * 1000L, AppUtils.getDictionaryName(1, meeting.getTime_zone_id()));
        // The comparison is on the formatted text, not on the zone ids, so two different zones
        // that give the same text are shown once. Example: if both formats give "T", the result is
        // "T (meetingZone)"; otherwise it is "T1 (deviceId)", a newline, then "T2 (meetingZone)".
        if (time1.equals(time2)) {
            return CommonHelper.concatPair(time1, " (")
                    .append(AppUtils.getDictionaryName(1, meeting.getTime_zone_id())).append(")").toString();
        }
        return CommonHelper.concatPair(time1, " (").append(mTimeZone).append(")\n").append(time2).append(" (")
                .append(AppUtils.getDictionaryName(1, meeting.getTime_zone_id())).append(")").toString();
    }

    /**
     * Precondition: position must be a valid index into eventInfo.getMeetings(). The method
     * returns early only when that list is null or empty; a position past its end throws.
     */
    public final void selectMeeting(int position) {
        if (eventInfo.getMeetings() == null || eventInfo.getMeetings().size() == 0) {
            return;
        }
        // The adapter is handed the same list object as eventInfo, and selectedPosition is what it
        // highlights.
        meetingAdapter.meetings = eventInfo.getMeetings();
        meetingAdapter.selectedPosition = position;
        meetingAdapter.notifyDataSetChanged();
        Meeting meeting = eventInfo.getMeetings().get(position);
        selectedMeeting = meeting;

        tv_event_time.setText(formatMeetingTime(meeting));
        // Offline meetings get the offline label plus "Group" when meeting_type is "public" and
        // "1:1" for any other type. The online branch uses the same split.
        if (meeting.getMeeting_way().equals("offline")) {
            tv_allow_request.setVisibility(View.GONE);
            if (meeting.getMeeting_type().equals("public")) {
                tv_event_type.setText(getString(R.string.event_detail_offline) + " Group");
            } else {
                tv_event_type.setText(getString(R.string.event_detail_offline) + " 1:1");
            }
            tv_join_meeting.setVisibility(View.GONE);
            tv_event_style.setVisibility(View.VISIBLE);
            // Calendar icons appear only for registered meetings. eventExists can only be asked
            // when both calendar permissions are held; without them the add icon is shown so that
            // a tap can request them.
            if (meeting.isHas_registered()) {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    if (CalendarUtils.eventExists(this, meeting.getId())) {
                        img_add_calendar.setVisibility(View.GONE);
                        img_has_add.setVisibility(View.VISIBLE);
                    } else {
                        img_add_calendar.setVisibility(View.VISIBLE);
                        img_has_add.setVisibility(View.GONE);
                    }
                } else {
                    img_add_calendar.setVisibility(View.VISIBLE);
                    img_has_add.setVisibility(View.GONE);
                }
                // While a registered meeting is pending, the address is replaced by the region, if
                // a two-level one exists, followed by the after-look placeholder.
                if (meeting.getState().equals("pending")) {
                    String text;
                    if (meeting.getRegion_with_parents() != null && meeting.getRegion_with_parents().getChild() != null) {
                        text = meeting.getRegion_with_parents().getName() + "-" + meeting.getRegion_with_parents().getChild().getName() + " "+ getString(R.string.event_detail_after_look_info);
                    } else {
                        text =  getString(R.string.event_detail_after_look_info);
                    }

                    String impressText = getString(R.string.event_detail_after_look_info);
                    ArrayList<AgreementSpan> spans = new ArrayList<>();
                    // The span carries a null click handler, so it only recolors the placeholder
                    // substring inside text; it adds no link.
                    spans.add(new AgreementSpan(impressText, -1, Color.parseColor("#9ca9b5"), null, false, true));
                    tv_event_style.setText(AppHelper.buildHighlightedText(this, text, spans));
                    tv_event_style.setTextColor(getResources().getColor(R.color.color_596a7a));
                } else {
                    if (meeting.getRegion_with_parents() != null && meeting.getRegion_with_parents().getChild() != null) {
                        // Address order depends on the app's language: "address child,parent" in
                        // English, "parent-child address" otherwise. Without a two-level
                        // region only the address is shown.
                        if (AppUtils.isEnglish()) {
                            tv_event_style.setText(meeting.getOffline_address() + " " + meeting.getRegion_with_parents().getChild().getName() + "," + meeting.getRegion_with_parents().getName());
                        }else{
                            tv_event_style.setText(meeting.getRegion_with_parents().getName() + "-" + meeting.getRegion_with_parents().getChild().getName() + " "+ meeting.getOffline_address());
                        }
                    }else{
                        tv_event_style.setText(meeting.getOffline_address());
                    }

                    tv_event_style.setTextColor(getResources().getColor(R.color.color_596a7a));
                }
            } else {
                img_add_calendar.setVisibility(View.GONE);
                img_has_add.setVisibility(View.GONE);
                String text;
                if (meeting.getRegion_with_parents() != null && meeting.getRegion_with_parents().getChild() != null) {
                    text = meeting.getRegion_with_parents().getName() + "-" + meeting.getRegion_with_parents().getChild().getName() + " "+ getString(R.string.event_detail_after_look_info);
                } else {
                    text =  getString(R.string.event_detail_after_look_info);
                }

                String impressText = getString(R.string.event_detail_after_look_info);
                ArrayList<AgreementSpan> spans = new ArrayList<>();
                spans.add(new AgreementSpan(impressText, -1, Color.parseColor("#9ca9b5"), null, false, true));
                tv_event_style.setText(AppHelper.buildHighlightedText(this, text, spans));
                tv_event_style.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        } else {
            // Online branch: the allow-request label shows only for meetings that are not
            // interactive.
            if (meeting.isInteractive()) {
                tv_allow_request.setVisibility(View.GONE);
            } else {
                tv_allow_request.setVisibility(View.VISIBLE);
            }
            if (meeting.getMeeting_type().equals("public")) {
                tv_event_type.setText(getString(R.string.event_detail_online) + " Group");
            } else {
                tv_event_type.setText(getString(R.string.event_detail_online) + " 1:1");
            }
            if (meeting.isHas_registered()) {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    if (CalendarUtils.eventExists(this, meeting.getId())) {
                        img_add_calendar.setVisibility(View.GONE);
                        img_has_add.setVisibility(View.VISIBLE);
                    } else {
                        img_add_calendar.setVisibility(View.VISIBLE);
                        img_has_add.setVisibility(View.GONE);
                    }
                } else {
                    img_add_calendar.setVisibility(View.VISIBLE);
                    img_has_add.setVisibility(View.GONE);
                }
                // A registered online meeting in the pending state hides the join link and shows
                // the gray after-look label.
                if (meeting.getState().equals("pending")) {
                    tv_join_meeting.setVisibility(View.GONE);
                    tv_event_style.setVisibility(View.VISIBLE);
                    tv_event_style.setText(getString(R.string.event_detail_after_look));
                    tv_event_style.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                } else {
                    tv_join_meeting.setVisibility(View.VISIBLE);
                    tv_event_style.setVisibility(View.GONE);
                    // A non-null online_password means the join details must be shown first,
                    // through EventJoinInfoClickListener. Otherwise MeetingClickListener joins
                    // directly.
                    if (meeting.getOnline_password() != null) {
                        tv_join_meeting.setText(getString(R.string.event_detail_look_info));
                        tv_join_meeting.setOnClickListener(new EventJoinInfoClickListener(this, meeting));
                    } else {
                        tv_join_meeting.setText(getString(R.string.event_detail_join_meeting));
                        tv_join_meeting.setOnClickListener(new MeetingClickListener(this, meeting));
                    }
                }
            } else {
                // Unregistered online meeting: events that allow guests get a join link with
                // GuestJoinMeetingClickListener; otherwise every join and calendar control is
                // hidden behind the gray label.
                if (eventInfo.isAllow_guest()) {
                    tv_join_meeting.setVisibility(View.VISIBLE);
                    tv_event_style.setVisibility(View.GONE);
                    tv_join_meeting.setText(getString(R.string.event_detail_join_meeting));
                    tv_join_meeting.setOnClickListener(new GuestJoinMeetingClickListener(this, meeting));
                } else {
                    tv_join_meeting.setVisibility(View.GONE);
                    img_add_calendar.setVisibility(View.GONE);
                    img_has_add.setVisibility(View.GONE);
                    tv_event_style.setVisibility(View.VISIBLE);
                    tv_event_style.setText(getString(R.string.event_detail_after_look));
                    tv_event_style.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                }
            }
        }
        // Language ids are mapped through dictionary kind 2 and joined with "、". When the list is
        // null or empty, the view keeps whatever text it already had.
        if (meeting.getLanguage_ids() != null && meeting.getLanguage_ids().size() > 0) {
            tv_event_language.setText(TextHelper.joinMapped(2, meeting.getLanguage_ids(), "、"));
        }

        // Price label precedence is: free, then already paid, then pending on a vip event, then
        // the current price. Example: a meeting that is not free, is unpaid, is "pending" and
        // belongs to an event with has_vip shows the vip-free label rather than its price.
        if(meeting.isFree()){
            tv_bottom_left.setText(getString(R.string.mine_vip_free));
            tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ff4b4b));
        }else if(meeting.isHas_paid()){
            // Paid with a "vip" or "camp_vip" card shows the vip-free label; any other card type
            // shows the amount actually paid plus the currency text.
            if (meeting.getPaid_info().getCard_type().equals("vip") || meeting.getPaid_info().getCard_type().equals("camp_vip")) {
                tv_bottom_left.setText(getString(R.string.live_vip_free));
                tv_bottom_left.setTextColor(getResources().getColor(R.color.color_FFD6A6));
            }else{
                tv_bottom_left.setText(getString(R.string.live_has_paid) + meeting.getPaid_info().getActual_paid() + getString(R.string.mine_a_currency));
                tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ff4b4b));
            }
        }else if(meeting.getState().equals("pending") && eventInfo.isHas_vip()){
            tv_bottom_left.setText(getString(R.string.live_vip_free));
            tv_bottom_left.setTextColor(getResources().getColor(R.color.color_FFD6A6));
        }else{
            tv_bottom_left.setText(meeting.getCurrent_price() + getString(R.string.mine_a_currency));
            tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ff4b4b));
        }



        // The tip is hidden first because selectMeeting runs again for each meeting chosen. Only
        // the branches below that call showTips make it visible.
        tv_tips.setVisibility(View.GONE);
        // For guest-allowed events the button depends only on time_state: gray when "finished",
        // otherwise a join button. Auth status and registration state are not checked.
        if (eventInfo.isAllow_guest()) {
            if (meeting.getTime_state().equals("finished")) {
                tv_bottom_right.setText(getString(R.string.mine_events_pass));
                CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
            } else {
                tv_bottom_right.setText(getString(R.string.event_detail_join_meeting));
                CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                tv_bottom_right.setOnClickListener(new EventDetailJoinListener(this, meeting));
            }
        } else {

            // Status 1 shows sign-up with the login listener and stops. Statuses 0, 2 and 3 go on
            // to the registration rules below. Any other value returns and leaves the button
            // untouched.
            switch (AppUtils.getOrganizationAuthStatus()) {
                case 0:
                    break;
                case 1:
                    tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                    CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                    tv_bottom_right.setOnClickListener(new EventLoginClickListener(this));
                    return;
                case 2:
                case 3:
                    break;
                default:
                    return;
            }

            // can_register path: the button follows the meeting state string. A state other than
            // the five listed matches no case and leaves the button as it was.
            if (eventInfo.isCan_register()) {
                switch (meeting.getState()) {
                    case "registered":
                        // A registered meeting that is over offers playback only when getLive() is
                        // non-null; otherwise it shows the gray "past" label with no new listener.
                        if (meeting.getTime_state().equals("finished")) {
                            if (meeting.getLive() != null) {
                                tv_bottom_right.setText(getString(R.string.event_detail_playback));
                                CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                tv_bottom_right.setOnClickListener(new EventPlaybackClickListener(this, meeting));
                            } else {
                                tv_bottom_right.setText(getString(R.string.mine_events_pass));
                                CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                            }
                        } else {
                            // Registered upcoming offline meeting: gray "registered" label. Tip 6
                            // is added when the meeting is neither free nor paid.
                            if (meeting.getMeeting_way().equals("offline")) {
                                tv_bottom_right.setText(getString(R.string.common_registered));
                                tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                                if (!meeting.isFree() && !meeting.isHas_paid()) {
                                    showTips(6, meeting);
                                }
                            } else {
                                // Registered upcoming online meeting: with a password the button
                                // opens the join details, otherwise it joins directly. Tip 5 is
                                // added when the meeting is unpaid and not free.
                                if (meeting.getOnline_password() != null) {
                                    tv_bottom_right.setText(getString(R.string.event_detail_join_style));
                                    CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                    tv_bottom_right.setOnClickListener(new EventJoinClickListener(this, meeting));
                                } else {
                                    tv_bottom_right.setText(getString(R.string.event_detail_join_meeting));
                                    CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                    tv_bottom_right.setOnClickListener(new BottomJoinMeetingClickListener(this, meeting));
                                }
                                if (!meeting.isFree() && !meeting.isHas_paid()) {
                                    showTips(5, meeting);
                                }
                            }
                        }
                        break;
                    // Open registration: an active sign-up button wired to
                    // EventDetailJoinClickListener for this meeting.
                    case "normal":
                        tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                        CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                        tv_bottom_right.setOnClickListener(new EventDetailJoinClickListener(this, meeting));
                        break;
                    // Full meetings keep the sign-up text but get the gray background, and no
                    // listener is set in this branch.
                    case "full":
                        tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                        CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                        break;
                    case "finished":
                        if (meeting.getLive() != null) {
                            tv_bottom_right.setText(getString(R.string.event_detail_playback));
                            CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                            tv_bottom_right.setOnClickListener(new EventCanRegisterPlaybackClickListener(this, meeting));
                        } else {
                            tv_bottom_right.setText(getString(R.string.mine_events_pass));
                            CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                        }
                        break;
                    // Pending: gray label. The paid-access tip shows only when the meeting is not
                    // free, not paid and the event has no vip, using code 4 for offline and 3 for
                    // online.
                    case "pending":
                        tv_bottom_right.setText(getString(R.string.event_detail_pending));
                        tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                        if (!meeting.isFree() && !meeting.isHas_paid() && !eventInfo.isHas_vip()) {
                            if (meeting.getMeeting_way().equals("offline")) {
                                showTips(4, meeting);
                            } else {
                                showTips(3, meeting);
                            }
                        }
                        break;
                }
            } else {
                // When registration is closed, auth status 2 still gets an active sign-up button,
                // but its listener is EventNoAuthClickListener.
                if (AppUtils.getOrganizationAuthStatus() == 2) {
                    tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                    CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                    tv_bottom_right.setOnClickListener(new EventNoAuthClickListener(this));
                } else if (eventInfo.isCan_registration_online()) {
                    switch (meeting.getState()) {
                        case "registered":
                            if (meeting.getTime_state().equals("finished")) {
                                if (meeting.getLive() != null) {
                                    tv_bottom_right.setText(getString(R.string.event_detail_playback));
                                    CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                    tv_bottom_right.setOnClickListener(new EventDetailReplayClickListener(this, meeting));
                                } else {
                                    tv_bottom_right.setText(getString(R.string.mine_events_pass));
                                    CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                                }
                            } else {
                                if (meeting.getMeeting_way().equals("offline")) {
                                    tv_bottom_right.setText(getString(R.string.common_registered));
                                    tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                                    if (!meeting.isFree() && !meeting.isHas_paid()) {
                                        showTips(6, meeting);
                                    }
                                } else {
                                    if (meeting.getOnline_password() != null) {
                                        tv_bottom_right.setText(getString(R.string.event_detail_join_style));
                                        CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                        tv_bottom_right.setOnClickListener(new EventJoinStyleClickListener(this, meeting));
                                    } else {
                                        tv_bottom_right.setText(getString(R.string.event_detail_join_meeting));
                                        CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                        tv_bottom_right.setOnClickListener(new EventDetailMeetingClickListener(this, meeting));
                                    }
                                    if (!meeting.isFree() && !meeting.isHas_paid()) {
                                        showTips(5, meeting);
                                    }
                                }
                            }
                            break;
                        case "full":
                            tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                            CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                            break;
                        case "finished":
                            if (meeting.getLive() != null) {
                                tv_bottom_right.setText(getString(R.string.event_detail_playback));
                                CommonHelper.setBackgroundColorRes(this, R.color.colorMain, tv_bottom_right);
                                tv_bottom_right.setOnClickListener(new EventDetailPlaybackClickListener(this, meeting));
                            } else {
                                tv_bottom_right.setText(getString(R.string.mine_events_pass));
                                CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                            }
                            break;
                        case "pending":
                            tv_bottom_right.setText(getString(R.string.event_detail_pending));
                            tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                            if (!meeting.isFree() && !meeting.isHas_paid() && !eventInfo.isHas_vip()) {
                                if (meeting.getMeeting_way().equals("offline")) {
                                    showTips(4, meeting);
                                } else {
                                    showTips(3, meeting);
                                }
                            }
                            break;
                        default:
                            // Default state: if the event already has a registration, the user
                            // gets a gray sign-up button with tip 1; otherwise a gray "only limit"
                            // label with no tip.
                            if (eventInfo.isHas_registered()) {
                                tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                                tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                                showTips(1, meeting);
                            } else {
                                tv_bottom_right.setText(getString(R.string.event_detail_only_limit));
                                CommonHelper.setBackgroundColorRes(this, R.color.color_C6D0D9, tv_bottom_right);
                            }
                            break;
                    }
                } else {
                    // Neither registration flag is set: gray sign-up button plus tip 2, whose span
                    // opens the contact dialog.
                    tv_bottom_right.setText(getString(R.string.dialog_sign_up_now));
                    tv_bottom_right.setBackgroundColor(getResources().getColor(R.color.color_C6D0D9));
                    showTips(2, meeting);
                }
            }
        }
    }

    /**
     * Tip codes: 1 is plain text; 2 adds a clickable contact-host span; 3 to 6 add a trial-vip
     * span and a pay span. Any other code only makes the view visible.
     */
    public final void showTips(int code, Meeting meeting) {
        tv_tips.setVisibility(View.VISIBLE);
        switch (code) {
            case 1:
                tv_tips.setText(getString(R.string.event_detail_only_one));
                break;
            case 2:
                // The contact-host phrase is appended last and also passed as the span text, so
                // buildHighlightedText can find it inside the full sentence.
                String text = getString(R.string.event_detail_interest) + getString(R.string.event_detail_contact_host);
                String impressText = getString(R.string.event_detail_contact_host);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Contacts are read when the span is tapped, not when the tip is built, so
                        // a refresh of eventInfo in between is reflected.
                        List<EventContact> contacts = eventInfo.getContacts();
                        EventContactDialog dialogFragment = new EventContactDialog();
                        // The dialog receives its contacts through a static field, which must be
                        // set before showDialog; the img_email click fills it the same way.
                        EventContactDialog.contacts = contacts;
                        dialogFragment.showDialog(EventDetailActivity.this, "EventContactDialog");
                    }
                };

                ArrayList<AgreementSpan> spans = new ArrayList<>();
                spans.add(new AgreementSpan(impressText, -1, Color.parseColor("#2B33E6"), clickableSpan, false, true));
                tv_tips.setText(AppHelper.buildHighlightedText(this, text, spans));
                // Without LinkMovementMethod, taps on a ClickableSpan inside a TextView are not
                // dispatched.
                tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                String text2;
                // Only the prefix differs: code 3 uses the "sure after" text, 5 the five-minute
                // free text, and 4 and 6 the need-pay text. Example: code 5 with price "30" gives
                // prefix + tryVip + or + userPay + "30" + currency.
                if (code == 3) {
                    text2 = getString(R.string.event_detail_sure_after) + getString(R.string.live_try_vip) + getString(R.string.live_or) + getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.live_user_a_currency);
                } else if (code == 5) {
                    text2 = getString(R.string.live_for_free_five_min) + getString(R.string.live_try_vip) + getString(R.string.live_or) + getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.live_user_a_currency);
                } else {
                    text2 = getString(R.string.event_detail_need_pay) + getString(R.string.live_try_vip) + getString(R.string.live_or) + getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.live_user_a_currency);
                }
                String impressText2 = getString(R.string.live_try_vip);
                // The pay span text is built from the same three pieces as the end of text2, so it
                // matches that suffix exactly.
                String impressText3 = getString(R.string.live_user_pay) + meeting.getCurrent_price() + getString(R.string.live_user_a_currency);

                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The trial dialog gets the presenter and the meetingId that came from the
                        // intent.
                        TryVipDialog dialog = TryVipDialog.createWithUserRepo(presenter, meetingId);
                        dialog.showDialog(EventDetailActivity.this, "TryVipDialog");
                    }
                };
                ClickableSpan clickableSpan2 = new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Pays for the meeting captured when showTips ran, not for whatever
                        // selectedMeeting is at tap time.
                        payForLive(meeting);
                    }
                };

                ArrayList<AgreementSpan> spans1 = new ArrayList<>();
                spans1.add(new AgreementSpan(impressText2, -1, Color.parseColor("#E1AC6F"), clickableSpan1, false, true));
                spans1.add(new AgreementSpan(impressText3, -1, Color.parseColor("#2B33E6"), clickableSpan2, false, true));
                tv_tips.setText(AppHelper.buildHighlightedText(this, text2, spans1));
                tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
                break;
        }
    }

    /**
     * Only the meeting_way values "other_online", "default_online" and "rtmp" do anything; any
     * other value, "offline" included, is ignored.
     */
    public final void openLiveRoom(Meeting meeting) {
        switch (meeting.getMeeting_way()) {
            case "other_online":
                // Sends the online address to AppUtils.openLink instead of starting one of this
                // app's activities.
                AppUtils.openLink(meeting.getOnline_address());
                break;
            case "default_online":
                Intent intent = new Intent(EventDetailActivity.this, LiveActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("url", meeting.getOnline_address());
                startActivity(intent);
                break;
            case "rtmp":
                // relay_from = 1 is written to the default KV store before RelayActivity starts,
                // alongside the same "from" extra that LiveActivity receives.
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putInt("relay_from", 1);
                editor.apply();
                Intent relayActivity = new Intent(EventDetailActivity.this, RelayActivity.class);
                relayActivity.putExtra("from", 1);
                relayActivity.putExtra("url", meeting.getOnline_address());
                startActivity(relayActivity);
                break;
        }
    }

    /**
     * FMAgent is initialized on every call, and the dialog opens at once without waiting for the
     * callback. riskToken may therefore still be null, or hold an older value, when the dialog's
     * listener runs.
     */
    public final void payForLive(Meeting meeting) {
        Map<String, Object> options = new HashMap<>();
        // The options map disables FMAgent's OPTION_INSTALLPACKAGES_ENABLE and is passed to
        // initWithCallback together with AppConstants.environment.
        options.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        FMAgent.initWithCallback(EventDetailActivity.this, AppConstants.environment, options, new FMCallback() {

            @Override
            public void onEvent(String blackBox) {
                riskToken = blackBox;
            }
        });

        // current_price must be a plain integer string: a value such as "9.9", or an empty string,
        // makes Integer.parseInt throw NumberFormatException before any dialog is shown.
        PayForLiveDialog dialog = PayForLiveDialog.newInstance(Integer.parseInt(meeting.getCurrent_price()), prepays);
        // EventPasswordDialogCallback is given this activity and the meeting, so the dialog's
        // result is handled against that exact meeting.
        dialog.listener = new EventPasswordDialogCallback(this, meeting);
        dialog.showDialog(this, "CommonDialog");
    }

    /**
     * Preconditions: selectedMeeting, its registration_info and eventInfo are non-null. The
     * location field is the offline address for offline meetings and the online address otherwise;
     * the organizer comes from registration_info.
     */
    public final void addToCalendar() {
        String[] perList = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (EasyPermissions.hasPermissions(this, perList)) {
            if (selectedMeeting.getMeeting_way().equals("offline")) {
                CalendarUtils.saveEvent(this, selectedMeeting.getId(), eventInfo.getName(), eventInfo.getDescription(),
                        selectedMeeting.getStart_time() * 1000L, selectedMeeting.getEnd_time() * 1000L, selectedMeeting.getOffline_address(), selectedMeeting.getRegistration_info().getCal_organizer());
            } else {
                CalendarUtils.saveEvent(this, selectedMeeting.getId(), eventInfo.getName(), eventInfo.getDescription(),
                        selectedMeeting.getStart_time() * 1000L, selectedMeeting.getEnd_time() * 1000L, selectedMeeting.getOnline_address(), selectedMeeting.getRegistration_info().getCal_organizer());
            }
        } else {
            // Request code 10086 goes to EasyPermissions. A grant comes back through
            // onRequestPermissionsResult to onPermissionsGranted, which performs the same save.
            EasyPermissions.requestPermissions(this, getString(R.string.event_detail_need_calendar), 10086, perList);
        }
    }

    /**
     * A new adapter and layout manager are created on every call, and the list reference is handed
     * over unchanged.
     */
    @Override
    public void showRecommends(List<Recommend> recommends) {
        recommendAdapter = new EventRecommendAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        seeRecyclerView.setLayoutManager(layoutManager);
        seeRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.recommends = recommends;
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMeeting(Meeting meeting) {
        // Called with the meeting just registered. It reloads the event as a refresh, which keeps
        // meetingIndex and lets showEvent post event_has_register.
        presenter.loadEventDetail(eventId, true);
        selectedMeeting = meeting;
        // Saves to the calendar at once when permission is held; otherwise the permission prompt
        // appears along with the success dialog.
        addToCalendar();
        // isVip is read from the eventInfo already in memory, and it and the meeting are handed to
        // EventSuccessDialog through static fields before showDialog.
        boolean vip = eventInfo.isHas_vip();
        EventSuccessDialog eventSuccessDialog = new EventSuccessDialog();
        EventSuccessDialog.meeting = meeting;
        EventSuccessDialog.isVip = vip;
        eventSuccessDialog.presenter = new EventDetailCallback(this, meeting);
        eventSuccessDialog.showDialog(this, "EventSuccessDialog");
    }

    /**
     * Only stores the list. payForLive reads it later, so its value at tap time is what the pay
     * dialog gets.
     */
    @Override
    public void showPrepays(List<Prepay> prepays) {
        this.prepays = prepays;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    /**
     * Runs for the first load (isRefresh false) and for every reload. The order matters: eventInfo
     * is assigned before selectMeeting, which reads it.
     */
    @SuppressLint("Range")
    @Override
    public void showEvent(EventInfo data, boolean isRefresh) {
        llt_content.setVisibility(View.VISIBLE);
        llt_warning.setVisibility(View.GONE);
        eventInfo = data;
        // The registered id is broadcast only on refresh loads, so the first load of an already
        // registered event posts nothing.
        if(eventInfo.isHas_registered() && isRefresh){
            LiveEventBus.get("event_has_register").post(eventInfo.getId());
        }
        if (eventInfo.isCan_make_appointment()) {
            tv_order_expert.setVisibility(View.VISIBLE);
        } else {
            tv_order_expert.setVisibility(View.GONE);
        }
        // The try-vip banner needs a paid meeting in the event and a cached user without vip; the
        // image variant depends on AppUtils.isEnglish.
        if (eventInfo.isExists_need_pay_meeting()) {
            if(userInfo!=null && !userInfo.isHas_vip()){
                img_try_vip.setVisibility(View.VISIBLE);
                if(AppUtils.isEnglish()){
                    ImageViewLoader.load("https://static.meetinghub.example/system/vip/en_vip-trial_h5.png",img_try_vip);
                }else{
                    ImageViewLoader.load("https://static.meetinghub.example/system/vip/sc_vip-trial_h5.png",img_try_vip);
                }
            }else{
                img_try_vip.setVisibility(View.GONE);
            }
        }else {
            img_try_vip.setVisibility(View.GONE);
        }

        tv_header_title.setText(eventInfo.getName());
        tv_event_title.setText(eventInfo.getName());

        // With the status icon visible, the industry text is passed to indentText with 32dp in
        // pixels; without it, the plain joined text is used.
        if(eventInfo.isExists_need_pay_meeting()){
            img_event_status.setVisibility(View.VISIBLE);
            tv_event_industry.setText(TextHelper.indentText(TextHelper.joinMapped( 4, eventInfo.getIndustry_ids(), "、"),AppHelper.dpToPxTruncated(this, 32), 0));
        }else{
            img_event_status.setVisibility(View.GONE);
            tv_event_industry.setText(TextHelper.joinMapped( 4, eventInfo.getIndustry_ids(), "、"));
        }

        // Logo, name and follow button are updated only when an organization is present; otherwise
        // they keep their previous content.
        if (eventInfo.getOrganization() != null) {
            ImageViewLoader.load(eventInfo.getOrganization().getLogo(), img_header, R.mipmap.ic_header_company);
            tv_name.setText(eventInfo.getOrganization().getName());
            updateFollowButton(eventInfo.getOrganization().isFollowed());
        }
        tv_event_info.setText(eventInfo.getDescription());

        // The meeting is chosen only on the first load. Example: time states [finished, ongoing,
        // planned] with no meetingId give index 1. A meetingId that matches nothing leaves
        // meetingIndex at its default 0.
        if (!isRefresh && eventInfo.getMeetings() != null) {
            List<Meeting> meetingList = eventInfo.getMeetings();
            if (meetingId == null || meetingId.isEmpty()) {
                for (int i = 0; i < meetingList.size(); i++) {
                    if (meetingList.get(i).getTime_state().equals("ongoing") || meetingList.get(i).getTime_state().equals("planned")) {
                        meetingIndex = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < meetingList.size(); i++) {
                    if (meetingList.get(i).getId().equals(meetingId)) {
                        meetingIndex = i;
                        break;
                    }
                }
            }
        }

        // Safe to call even when the meetings list is null or empty, because selectMeeting returns
        // early in that case.
        selectMeeting(meetingIndex);

        // Each related section is shown only when its list is non-empty. A new adapter is built on
        // every showEvent call, so refreshes replace the old data.
        if (eventInfo.getCo_host_organizations() != null && eventInfo.getCo_host_organizations().size() > 0) {
            llt_about_organization.setVisibility(View.VISIBLE);
            coOrganizationAdapter = new CoOrganizationAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(EventDetailActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            organizationRecyclerView.setLayoutManager(layoutManager);
            organizationRecyclerView.setAdapter(coOrganizationAdapter);
            coOrganizationAdapter.organizations = eventInfo.getCo_host_organizations();
            coOrganizationAdapter.notifyDataSetChanged();
        } else {
            llt_about_organization.setVisibility(View.GONE);
        }

        if (eventInfo.getArticles() != null && eventInfo.getArticles().size() > 0) {
            llt_about_article.setVisibility(View.VISIBLE);
            articleAdapter = new AboutArticleAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            articleRecyclerView.setLayoutManager(layoutManager);
            articleRecyclerView.setAdapter(articleAdapter);
            articleAdapter.articles = eventInfo.getArticles();
            articleAdapter.notifyDataSetChanged();
        } else {
            llt_about_article.setVisibility(View.GONE);
        }

        if (eventInfo.getAttachments() != null && eventInfo.getAttachments().size() > 0) {
            llt_about_doc.setVisibility(View.VISIBLE);
            // has_registered is passed to the adapter, and the list is also dimmed to 0.4 alpha
            // for unregistered users; the links section below does the same.
            docAdapter = new DocAdapter(this,eventInfo.isHas_registered());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            docRecyclerView.setLayoutManager(layoutManager);
            docRecyclerView.setAdapter(docAdapter);
            docAdapter.links = eventInfo.getAttachments();
            docAdapter.notifyDataSetChanged();
            if (eventInfo.isHas_registered()) {
                docRecyclerView.setAlpha(1f);
            } else {
                docRecyclerView.setAlpha(0.4f);
            }
        } else {
            llt_about_doc.setVisibility(View.GONE);
        }

        if (eventInfo.getLinks() != null && eventInfo.getLinks().size() > 0) {
            llt_about_link.setVisibility(View.VISIBLE);
            linkAdapter = new DocAdapter(this,eventInfo.isHas_registered());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            linkRecyclerView.setLayoutManager(layoutManager);
            linkRecyclerView.setAdapter(linkAdapter);
            linkAdapter.links = eventInfo.getLinks();
            linkAdapter.notifyDataSetChanged();
            if (eventInfo.isHas_registered()) {
                linkRecyclerView.setAlpha(1f);
            } else {
                linkRecyclerView.setAlpha(0.4f);
            }
        } else {
            llt_about_link.setVisibility(View.GONE);
        }

        // View.post queues EventDetailLayoutRunnable on the view's message queue, so it runs after
        // showEvent returns and after the new description has been set.
        tv_event_info.post(new EventDetailLayoutRunnable(this));
    }

    @Override
    public void initView() {
        // The presenter is created here, and initData uses it, so initView has to run before
        // initData.
        presenter = new EventPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new EventDetailCloseListener(this));
        if (AppUtils.isLoggedIn()) {
            // Prepays are loaded only for logged-in users; otherwise prepays stays null until a
            // follow or unfollow failure reloads them.
            presenter.loadPrepayList();
        }
        tv_header_title.setAlpha(0f);

        meetingAdapter = new MeetingAdapter(EventDetailActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The horizontal layout manager for the meeting picker is set before the adapter, and is
        // scrolled to position 0 with no offset.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        timeRecyclerView.setLayoutManager(layoutManager);
        layoutManager.scrollToPositionWithOffset(0, 0);
        timeRecyclerView.setAdapter(meetingAdapter);

        // The event banner depends on the cached dictionary, and every step on the way to its
        // image must be non-null; otherwise the banner is hidden.
        Dictionary dictionary = (Dictionary) SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        if (dictionary != null && dictionary.getPosters() != null && dictionary.getPosters().getEvent() != null) {
            img_banner_event.setVisibility(View.VISIBLE);
            ImageViewLoader.load(dictionary.getPosters().getEvent().getImage(), img_banner_event);
        } else {
            img_banner_event.setVisibility(View.GONE);
        }
    }

    /**
     * Every error code hides the content and shows the warning panel. 10001 and 10031 show a fixed
     * message, 10002 depends on auth status, and any other code only shows msg as a toast.
     */
    @Override
    public void onIntStringResult(int code, String msg) {
        llt_content.setVisibility(View.GONE);
        llt_warning.setVisibility(View.VISIBLE);
        if (code == 10001) {
            img_warning.setImageResource(R.mipmap.ic_bg_empty);
            tv_warning.setText(getString(R.string.event_detail_sure_warning_content));
            btn_warning.setVisibility(View.GONE);
        } else if (code == 10002) {
            btn_warning.setVisibility(View.VISIBLE);
            switch (AppUtils.getOrganizationAuthStatus()) {
                case 1:
                    // 未登录
                    img_warning.setImageResource(R.mipmap.ic_header_blue);
                    tv_warning.setText(getString(R.string.event_detail_no_login));
                    btn_warning.setVisibility(View.VISIBLE);
                    btn_warning.setText(getString(R.string.event_go_login));
                    btn_warning.setOnClickListener(new EventDetailLoginListener(this));
                    break;
                case 2:
                    // 未认证
                    img_warning.setImageResource(R.mipmap.ic_point_auth);
                    tv_warning.setText(getString(R.string.mine_no_auth));
                    btn_warning.setVisibility(View.VISIBLE);
                    btn_warning.setText(getString(R.string.mine_go_auth));
                    btn_warning.setOnClickListener(new EventDetailAuthClickListener(this));
                    break;
                case 3:
                    // 认证审核中
                    img_warning.setImageResource(R.mipmap.ic_point_pending);
                    tv_warning.setText(getString(R.string.event_detail_auth_wait));
                    btn_warning.setVisibility(View.GONE);
                    break;
                // Auth statuses other than 1, 2 and 3 get the generic no-auth image and text with
                // no action button.
                default:
                    img_warning.setImageResource(R.mipmap.ic_bg_auth);
                    tv_warning.setText(getString(R.string.event_detail_no_auth));
                    btn_warning.setVisibility(View.GONE);
                    break;
            }
        } else if (code == 10031) {
            btn_warning.setVisibility(View.VISIBLE);
            img_warning.setImageResource(R.mipmap.ic_bg_empty);
            tv_warning.setText(getString(R.string.event_detail_has_cancelled));
            btn_warning.setVisibility(View.GONE);
        } else {
            btn_warning.setVisibility(View.GONE);
            AppHelper.showErrorToast(msg);
        }
    }

    @Override
    public void initData() {
        // The cached user must be read before the first showEvent, which uses it for the try-vip
        // banner.
        userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // Each observer is bound to this activity as the lifecycle owner and gets the activity
        // itself, so the listener classes can call its methods and read its fields.
        LiveEventBus.get("refresh_event").observe(this,new EventRefreshObserver(this));
        LiveEventBus.get("change_meeting", int.class).observe(this, new EventStatusObserver(this));
        LiveEventBus.get("download_event_file", String.class).observe(this, new EventDetailObserver(this));
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new EventDetailRefreshObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new EventDetailRefreshObserver2(this));
        LiveEventBus.get("refresh_meeting").observe(this, new EventDetailRefreshListener(this));
        LiveEventBus.get("follow_co_organization", String.class).observe(this, new EventFollowObserver(this));
        LiveEventBus.get("unfollow_co_organization", String.class).observe(this, new EventStringObserver(this));
        // eventId and meetingId are read from the intent before the first load; showEvent later
        // relies on meetingId to pick the meeting.
        eventId = getIntent().getStringExtra("eventId");
        meetingId = getIntent().getStringExtra("meetingId");
        presenter.loadEventDetail(eventId, false);
        EventPresenter eventPresenter = presenter;
        // The similar-feeds request for type "Event" and this eventId goes through applyHeaders
        // and is handled by a ListResultObserver built on the presenter.
        CommonHelper.applyHeaders(eventPresenter.api.listSimilarFeeds("Event", eventId))
                .subscribe(new ListResultObserver(eventPresenter));
        // Below API 23 no scroll listener is attached, so EventHeaderScrollListener never runs on
        // those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll.setOnScrollChangeListener(new EventHeaderScrollListener(this));
        }
    }

    @Override
    public void showDownload(DownloadInfo data) {
        // Opens the returned download URL through AppUtils.openLink; no file is handled inside the
        // activity.
        AppUtils.openLink(data.getDownload_url());
    }

    @Override
    public void onFollowStateChanged(boolean result) {
        // The success toast is shown for both results. With false, prepays and the event are
        // reloaded, and the refreshed showEvent sets the follow button from the organization data.
        AppHelper.showToast(getString(R.string.event_detail_follow_success));
        if (result) {
            updateFollowButton(true);
        } else {
            presenter.loadPrepayList();
            presenter.loadEventDetail(eventId, true);
        }
    }

    @Override
    public void onUnfollowStateChanged(boolean result) {
        // Mirrors onFollowStateChanged: toast first, then either a local button flip or a full
        // reload when result is false.
        AppHelper.showToast(getString(R.string.event_detail_unfollow_success));
        if (result) {
            updateFollowButton(false);
        } else {
            presenter.loadPrepayList();
            presenter.loadEventDetail(eventId, true);
        }
    }

    /**
     * Text, background and listener are swapped together, so the button's next tap always does the
     * opposite of its current state.
     */
    public final void updateFollowButton(boolean isFollowed) {
        if(isFollowed){
            tv_follow.setText(getString(R.string.common_followed));
            tv_follow.setBackgroundResource(R.drawable.bg_dot_c6);
            tv_follow.setOnClickListener(new OrganizationUnfollowClickListener(this));
        }else{
            tv_follow.setText(getString(R.string.common_follow));
            tv_follow.setBackgroundResource(R.drawable.bg_dot);
            tv_follow.setOnClickListener(new OrganizationFollowClickListener(this));
        }
    }

    @OnClick({R.id.img_add_calendar, R.id.tv_order_expert, R.id.img_try_vip, R.id.img_banner_event,
            R.id.iv_header_img, R.id.llt_organizer, R.id.img_email, R.id.tv_open, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_banner_event:
                // The banner opens ArticleDetailActivity with a fixed title and a fixed article
                // id, not with data from the dictionary poster.
                startActivity(new Intent(this, ArticleDetailActivity.class)
                        .putExtra("title", "MeetingHub").putExtra("id", "70517724"));
                break;
            case R.id.img_add_calendar:
                addToCalendar();
                break;
            case R.id.img_try_vip:
                TryVipDialog dialog = TryVipDialog.createWithUserRepo(presenter, meetingId);
                dialog.showDialog(this, "TryVipDialog");
                break;
            case R.id.tv_close:
                // Collapsing limits the description to 3 lines and hides the document and link
                // sections with it.
                descriptionExpanded = true;
                llt_open.setVisibility(View.VISIBLE);
                llt_about_doc.setVisibility(View.GONE);
                llt_about_link.setVisibility(View.GONE);
                llt_close.setVisibility(View.GONE);
                tv_event_info.setMaxLines(3);
                break;
            case R.id.tv_open:
                // Expanding allows up to 100 lines and shows the document and link sections again
                // only if their lists are non-empty, matching the rules in showEvent.
                descriptionExpanded = true;
                llt_open.setVisibility(View.GONE);
                llt_close.setVisibility(View.VISIBLE);
                tv_event_info.setMaxLines(100);
                if (eventInfo.getAttachments() != null && eventInfo.getAttachments().size() > 0) {
                    llt_about_doc.setVisibility(View.VISIBLE);
                } else {
                    llt_about_doc.setVisibility(View.GONE);
                }
                if (eventInfo.getLinks() != null && eventInfo.getLinks().size() > 0) {
                    llt_about_link.setVisibility(View.VISIBLE);
                } else {
                    llt_about_link.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_header_img:
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.listener = new EventDetailShareListener(this);
                shareDialog.showDialog(EventDetailActivity.this, "CommonDialog");
                break;
            case R.id.img_email:
                // Logged-in users get the contact dialog; anyone else is sent to LoginActivity
                // instead.
                if (AppUtils.isLoggedIn()) {
                    List<EventContact> contacts = eventInfo.getContacts();
                    EventContactDialog dialogFragment = new EventContactDialog();
                    EventContactDialog.contacts = contacts;
                    dialogFragment.showDialog(EventDetailActivity.this, "EventContactDialog");
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_order_expert:
                EventPresenter eventPresenter = presenter;
                // Needs a selected meeting. Its id and the presenter reach OrderExpertDialog
                // through static fields set before showDialog.
                String id = selectedMeeting.getId();
                OrderExpertDialog orderExpertDialog = new OrderExpertDialog();
                OrderExpertDialog.userInfoHelper = eventPresenter;
                OrderExpertDialog.meetingId = id;
                orderExpertDialog.showDialog(EventDetailActivity.this, "OrderExpertDialog");
                break;
            case R.id.llt_organizer:
                // The organizer page URL is built from eventInfo's organization id, so this branch
                // needs a non-null organization.
                Intent intent = new Intent(this, WebActivity.class).putExtra("title", "MeetingHub");
                startActivity(intent
                        .putExtra("url", "https://h5.meetinghub.example/organizer/" + eventInfo.getOrganization().getId()));
                break;
        }
    }

    /**
     * Reached through EasyPermissions after the request in addToCalendar. It repeats that add for
     * the current selectedMeeting, whatever requestCode is.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (selectedMeeting.getMeeting_way().equals("offline")) {
            CalendarUtils.saveEvent(this, selectedMeeting.getId(), eventInfo.getName(), eventInfo.getDescription(),
                    selectedMeeting.getStart_time() * 1000L, selectedMeeting.getEnd_time() * 1000L, selectedMeeting.getOffline_address(), selectedMeeting.getRegistration_info().getCal_organizer());
        } else {
            CalendarUtils.saveEvent(this, selectedMeeting.getId(), eventInfo.getName(), eventInfo.getDescription(),
                    selectedMeeting.getStart_time() * 1000L, selectedMeeting.getEnd_time() * 1000L, selectedMeeting.getOnline_address(), selectedMeeting.getRegistration_info().getCal_organizer());
        }
    }

    /**
     * A denial changes nothing on screen; the add-to-calendar icon stays visible, so a later tap
     * asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is the step that turns the system's result into the
        // onPermissionsGranted and onPermissionsDenied calls above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static final int defaultCode = 0;
}
