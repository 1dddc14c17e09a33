/*
 * Runs one live meeting room on screen. initData reads the meeting, live and expert ids from the
 * launch URL and asks the presenter to enter the room. The presenter's showLiveRoom then joins the
 * RTC media channel and the RTM signalling channel, builds the video pager and calls
 * updateLiveState, which picks the waiting, live or ended page from the shared liveInfo. After
 * that, RTM callbacks (channel attributes, peer commands, channel messages) change liveInfo's
 * state, role and settings and hand UI work to the main thread through small runnables. Members,
 * chat and unread counts are cached per live in SpUtils under spLiveNameSpaceKey plus the live id,
 * and LiveEventBus tells dialogs when those caches change.
 */
package com.mellevo.acecamp.ui;

import app.presenter.ExpertListObserver;
import app.ui.listener2.LiveStoppedNotifier;
import app.presenter.LiveUpdateCallback;
import app.ui.listener2.LiveOtherAccountDialogTask;
import app.presenter.UpdateHostCallback;
import app.ui.listener2.LiveAttributeCallback;
import app.storage.kv.KvCache;

import app.util.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.CallInfo;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.bean.ChatMessage;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.Contact;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.bean.Goods;
import com.mellevo.acecamp.bean.LiveFlag;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LivePager;
import com.mellevo.acecamp.bean.LiveToken;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.RefreshToken;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.Dictionary;
import app.constant.AppConstants;
import app.contract.LiveRoomView;
import app.ui.listener2.AudienceSetRunnable;
import app.ui.listener2.CallOutObserver;
import app.ui.listener2.ElapsedTickListener;
import app.ui.listener2.ExpertLinkObserver;
import app.ui.listener2.HandUpCancelRunnable;
import app.ui.listener2.HomeScreenDialogObserver;
import app.ui.listener2.LiveActivityTask;
import app.ui.listener2.LiveAttributeUpdateTask;
import app.ui.listener2.LiveAttributesCallback;
import app.ui.listener2.LiveBackgroundRunnable;
import app.ui.listener2.LiveCallOutObserver;
import app.ui.listener2.LiveCallStateTask;
import app.ui.listener2.LiveCloseClickListener;
import app.ui.listener2.LiveLandscapeCloseClickListener;
import app.ui.listener2.LiveStoppedPageTask;
import app.ui.listener2.LiveDeleteInviteObserver;
import app.ui.listener2.LiveExpertLinkCreateObserver;
import app.ui.listener2.LiveExpertSetTask;
import app.ui.listener2.LiveFileDeleteObserver;
import app.ui.listener2.LiveHangUpObserver;
import app.ui.listener2.LiveCallOutHangUpObserver;
import app.ui.listener2.LiveHelpClickListener;
import app.ui.listener2.LiveHostCallBackRunnable;
import app.ui.listener2.LiveInfoRefreshRunnable;
import app.ui.listener2.LiveStopViewCountRunnable;
import app.ui.listener2.LiveAllowViewCountRunnable;
import app.ui.listener2.LiveAllowManageMuteRunnable;
import app.ui.listener2.LiveAllowViewAllListRunnable;
import app.ui.listener2.LiveInfoRefreshTask;
import app.ui.listener2.LiveJoinCallback;
import app.ui.listener2.LiveMemberCheckTask;
import app.ui.listener2.LiveMemberListCallback;
import app.ui.listener2.LiveMenuOptionListener;
import app.ui.listener2.LiveMuteConfirmListener;
import app.ui.listener2.LiveStopManageMuteRunnable;
import app.ui.listener2.LiveNetworkSignalRunnable;
import app.ui.listener2.LiveOccupationSelectCallback;
import app.ui.listener2.LiveOrientationObserver;
import app.ui.listener2.LiveOrientationRunnable;
import app.ui.listener2.LivePasswordObserver;
import app.ui.listener2.LivePreviewClickListener;
import app.ui.listener2.LiveCallOutConnectAllObserver;
import app.ui.listener2.LiveUnreadCountObserver;
import app.ui.listener2.LiveRefreshRunnable;
import app.ui.listener2.LiveRefreshTask;
import app.ui.listener2.LiveRejoinChannelTask;
import app.ui.listener2.LiveRemoteViewRemoveTask;
import app.ui.listener2.LiveResetRunnable;
import app.ui.listener2.LiveRoleCheckTask;
import app.ui.listener2.LiveSetHostTask;
import app.ui.listener2.LivePreviewFilesReloadTask;
import app.ui.listener2.LiveStartAttributeChangeRunnable;
import app.ui.listener2.LiveStatusObserver;
import app.ui.listener2.LiveSwitchCameraObserver;
import app.ui.listener2.LiveTimerAttributeChangeStartTask;
import app.ui.listener2.LiveRotationTimerTickListener;
import app.ui.listener2.LiveCallOutCodeAllObserver;
import app.ui.listener2.LiveNoticeSendObserver;
import app.ui.listener2.LiveTokenRequestTask;
import app.ui.listener2.LiveCallPasswordObserver;
import app.ui.listener2.LiveTransactionPasswordObserver;
import app.ui.listener2.LiveUnmuteTask;
import app.ui.listener2.LiveVipDialogCallback;
import app.ui.listener2.LiveVoiceMutedRunnable;
import app.ui.listener2.LiveVoiceVolumeTask;
import app.ui.listener2.MeetingInfoClickListener;
import app.ui.listener2.MemberChangeObserver;
import com.mellevo.acecamp.listener.NoticeDeleteListener;
import app.ui.listener2.OrientationClickListener;
import app.ui.listener2.LivePasswordChoiceListener;
import app.ui.listener2.RemoteViewAddRunnable;
import app.ui.listener2.RtmMemberAttributesCallback;
import app.ui.listener2.TryVipCallback;
import app.oss.OssUploader;
import app.presenter.ContactObserver;
import app.presenter.EventInfoObserver;
import app.presenter.GoodsObserver;
import com.mellevo.acecamp.presenter.LivePrepareObserver;
import app.presenter.AudienceListCallback;
import app.presenter.MeetingPresenter;
import com.mellevo.acecamp.receiver.ScreenReceiverUtil;
import app.util2.AppHelper;
import app.util2.FileUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;
import com.mellevo.acecamp.widget.CallPhoneInDialog;
import com.mellevo.acecamp.widget.DefaultCloseDialog;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.HelpDialog;
import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.mellevo.acecamp.widget.MeetingInfoDialog;
import com.mellevo.acecamp.widget.MoreMenuDialog;
import com.mellevo.acecamp.widget.OrderExpertDialog;
import com.mellevo.acecamp.widget.PayForLiveDialog;
import com.mellevo.acecamp.widget.SelectOccupationDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import app.rtc.RtcManager;
import app.rtc.event.RtcEventHandler;
import app.rtc.event.RtcEventListener;
import app.rtm.RtmCallbacks;
import app.rtm.RtmManager;
import app.base.BaseApplication;
import com.mellevo.common.base.BaseMvpActivity;
import app.model.MemberInfo;
import app.model.OnlinePlayer;
import app.model.RoomEvent;
import app.storage.SpUtils;
import app.ui.statusbar.StatusBarUtils;
import com.mellevo.common.widget.BaseDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzf.easyfloat.EasyFloat;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util3.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

public class LiveActivity extends BaseMvpActivity<MeetingPresenter> implements LiveRoomView, EasyPermissions.PermissionCallbacks, RtcEventListener, RtmCallbacks, TextWatcher {
    public static final int zeroValue = 0;
    /**
     * Price shown in the pay prompts and the pay dialog. showLiveRoom sets it from the meeting's
     * current_price, and showGoods sets it from the goods info, or 0 when there is none.
     */
    public int price = 0;
    /**
     * Makes sure the waiting-room audio loop is started only once. updateAudioState sets it when
     * it starts the loop and clears it when it stops the loop.
     */
    public boolean audioMixingPlaying = false;
    /**
     * Null until showLiveRoom stores the server's room data, and set back to null by onLoadDone.
     * updateNotice, updateMemberCount and most RTM handlers read it without a null check, so they
     * expect showLiveRoom to have run first.
     */
    public LiveInfo liveInfo = null;

    /**
     * Request body for presenter.enterLive. initData fills it from the URL, and btn_waiting_sure
     * replaces its expert code with the one the user types.
     */
    public LiveToken liveToken = new LiveToken();
    /**
     * initData fills these: liveId is the last path segment of liveUrl, meetingId the second-last,
     * and eventId the event_id query parameter. liveId also names the per-live SpUtils namespace.
     */
    public String liveId = null;
    public String meetingId = null;
    public String eventId = null;
    /**
     * Whether the local camera is on. toggleVideo flips it, and refreshMainVideo passes it to
     * TextHelper.buildLivePagers.
     */
    public boolean videoEnabled = false;
    /**
     * Created in initViewPager. refreshMainVideo calls updateData on it, so initViewPager must run
     * before any state refresh.
     */
    public ViewPagerAdapter pagerAdapter = null;
    /**
     * Remote user ids that refreshMainVideo turns into pager pages.
     */
    public List<Integer> uidList = new ArrayList<>();

    public List<LivePager> pagerList = null;
    /**
     * User id shown as the main screen, or "" for none. onAttributesChanged turns a missing, empty
     * or "null" setHomeUid value into "". The landscape layout parses it as an int.
     */
    public String homeUid = "";
    /**
     * User id that is sharing a screen, or "". Handed to LiveMemberDialog and posted on
     * LIVE_SHARE_SCREEN_CHANGE.
     */
    public String shareScreenUid = "";
    /**
     * Epoch milliseconds, as text, from the startTime channel attribute. Only the first value
     * received is kept, and it becomes the Chronometer base after a rotation.
     */
    public String startTime = "";

    /**
     * Launch URL from the "url" extra. initData stops with an error toast when it is empty.
     * onDestroy saves it, and it is handed on to RelayActivity.
     */
    public String liveUrl = "";
    /**
     * The "from" extra, default 1. onDestroy uses it to choose between the two back-page events,
     * and it is forwarded to RelayActivity.
     */
    public int fromType = 1;
    /**
     * The "flag" extra. An expert link with this set enters the room at once instead of asking for
     * the expert code (page 4).
     */
    public boolean relayFlag = false;
    /**
     * Receives the string that the FMAgent callback returns in showPayDialog.
     */
    public String blackBox;
    /**
     * Set in showLiveRoom only when the channel is joined for the first time, so it can stay null.
     * leaveChannel and onDestroy check it before removing this listener.
     */
    public RtmManager rtmManager;
    /**
     * Signal icon looked up again after the landscape layout is inflated in
     * onConfigurationChanged.
     */
    public ImageView img_signal_hor;

    @BindView(R.id.timer)
    public Chronometer timer;
    @BindView(R.id.llt_timer)
    public LinearLayout llt_timer;
    @BindView(R.id.img_voice)
    public ImageView img_voice;

    @BindView(R.id.tv_voice)
    public TextView tv_voice;
    @BindView(R.id.llt_voice)
    public LinearLayout llt_voice;
    @BindView(R.id.img_video)
    public ImageView img_video;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.llt_video)
    public LinearLayout llt_video;
    @BindView(R.id.img_signal)
    public ImageView img_signal;
    /**
     * 1 for portrait and 0 for landscape, written by onConfigurationChanged.
     */
    public int orientation = 1;
    /**
     * Local camera renderer. updateLocalVideo creates it on first use, and refreshMainVideo passes
     * it to the adapter.
     */
    public SurfaceView localVideoView = null;

    @BindView(R.id.view_pager)
    public ViewPager2 view_pager;

    /**
     * Cropped image path from picker results 188 or 909. showOssToken uploads it once the OSS
     * token arrives.
     */
    public String selectedImagePath = null;

    @BindView(R.id.llt_bottom_menu)
    public LinearLayout llt_bottom_menu;

    @BindView(R.id.tv_member_count)
    public TextView tv_member_count;

    @BindView(R.id.indicator_view)
    public IndicatorView indicator_view;

    @BindView(R.id.llt_live_waiting_0)
    public LinearLayout llt_live_waiting_0;

    @BindView(R.id.llt_live_waiting_1)
    public LinearLayout llt_live_waiting_1;

    @BindView(R.id.llt_live_waiting_2)
    public LinearLayout llt_live_waiting_2;

    @BindView(R.id.llt_live_waiting_3)
    public LinearLayout llt_live_waiting_3;

    @BindView(R.id.llt_live_waiting_4)
    public LinearLayout llt_live_waiting_4;

    @BindView(R.id.edit_waiting_password)
    public EditText edit_waiting_password;

    @BindView(R.id.llt_live_waiting_5)
    public LinearLayout llt_live_waiting_5;

    @BindView(R.id.llt_live_waiting_6)
    public LinearLayout llt_live_waiting_6;

    @BindView(R.id.llt_live_waiting_7)
    public LinearLayout llt_live_waiting_7;
    @BindView(R.id.llt_live_waiting_8)
    public LinearLayout llt_live_waiting_8;

    @BindView(R.id.llt_remind_pay)
    public LinearLayout llt_remind_pay;

    @BindView(R.id.llt_notice)
    public LinearLayout llt_notice;

    @BindView(R.id.img_notice_close)
    public ImageView img_notice_close;

    @BindView(R.id.img_notice_delete)
    public ImageView img_notice_delete;

    @BindView(R.id.tv_notice)
    public TextView tv_notice;

    @BindView(R.id.img_banner_live)
    public ImageView img_banner_live;
    @BindView(R.id.llt_live_waiting_10)
    public LinearLayout llt_live_waiting_10;

    @BindView(R.id.tv_meeting_price)
    public TextView tv_meeting_price;
    /**
     * Prepay cards from showPrepays, passed to PayForLiveDialog alongside price.
     */
    public List<Prepay> prepayList = null;
    @BindView(R.id.llt_order)
    public LinearLayout llt_order;

    @BindView(R.id.tv_open_vip)
    public TextView tv_open_vip;

    @BindView(R.id.llt_live_waiting_11)
    public LinearLayout llt_live_waiting_11;

    @BindView(R.id.llt_live_waiting_12)
    public LinearLayout llt_live_waiting_12;

    @BindView(R.id.tv_info_occupation)
    public TextView tv_info_occupation;

    @BindView(R.id.edit_info_name)
    public EditText edit_info_name;

    @BindView(R.id.edit_info_email)
    public EditText edit_info_email;

    @BindView(R.id.edit_info_company)
    public EditText edit_info_company;

    @BindView(R.id.edit_info_phone)
    public EditText edit_info_phone;
    @BindView(R.id.btn_submit)
    public Button btn_submit;

    @BindView(R.id.llt_join_password)
    public LinearLayout llt_join_password;
    @BindView(R.id.edit_info_password)
    public EditText edit_info_password;

    /**
     * Set by showEvent. A non-empty guest password on it shows the password row and makes that
     * field required for submit.
     */
    public EventInfo eventInfo = null;
    /**
     * Occupation id passed to registerGuest and preselected when SelectOccupationDialog opens.
     */
    public String occupation = "";
    @BindView(R.id.tv_read_num)
    public TextView tv_read_num;

    @BindView(R.id.llt_show_file)
    public LinearLayout llt_show_file;

    @BindView(R.id.tv_waiting_attention)
    public TextView tv_waiting_attention;

    @BindView(R.id.llt_login)
    public LinearLayout llt_login;
    /**
     * Created once in initView. The null check there keeps the receiver from being registered
     * twice when onConfigurationChanged calls initView again. onDestroy unregisters it.
     */
    public ScreenReceiverUtil screenReceiver;

    /**
     * Cached signed-in user, or null. Page 11 shows the login row only when it is null.
     */
    public UserInfo userInfo = null;

    /**
     * Local path of the chosen preview file. showUploadOssToken derives the upload key and the
     * displayed file name from it.
     */
    public String previewFilePath = null;

    /**
     * True while a RoomEvent reports an online player. updateMemberCount adds one member for it.
     */
    public boolean hasOnlineChannelUser = false;

    /**
     * Empty listener given to the screen on/off receiver.
     */
    public ScreenReceiverUtil.ScreenListener screenListener = new ScreenReceiverUtil.ScreenListener() {
    };

    @BindView(R.id.tv_question_style)
    public TextView tvQuestionStyle;
    @BindView(R.id.llt_contact_email)
    public LinearLayout llt_contact_email;

    @BindView(R.id.tv_contact_email)
    public TextView tv_contact_email;

    @BindView(R.id.llt_contact_phone)
    public LinearLayout llt_contact_phone;

    @BindView(R.id.tv_contact_phone)
    public TextView tv_contact_phone;

    @Override
    public void showLiveInfo(LiveInfo liveInfo) {
        this.liveInfo.setState(liveInfo.getLive_state());
        this.liveInfo.setLive_type(liveInfo.getLive_type());
        this.liveInfo.setCover(liveInfo.getCover());
        this.liveInfo.setPause_cover(liveInfo.getPause_cover());
        this.liveInfo.setLive_state_events(liveInfo.getLive_state_events());
        sendLiveAction("start", "");
    }

    @Override
    public void showContact(Contact contact) {
        if (contact != null) {
            if (contact.getEmails() != null && contact.getEmails().size() > 0) {
                llt_contact_email.setVisibility(View.VISIBLE);
                tv_contact_email.setText(TextHelper.joinWith(contact.getEmails(),"\n"));
            } else {
                llt_contact_email.setVisibility(View.GONE);
            }

            if (contact.getPhones() != null && contact.getPhones().size() > 0) {
                llt_contact_phone.setVisibility(View.VISIBLE);
                tv_contact_phone.setText(TextHelper.joinWith(contact.getPhones(),"\n"));
            } else {
                llt_contact_phone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLiveDetail(LiveInfo liveInfo) {
        this.liveInfo.setState(liveInfo.getLive_state());
        this.liveInfo.setLive_type(liveInfo.getLive_type());
        this.liveInfo.setCover(liveInfo.getCover());
        this.liveInfo.setPause_cover(liveInfo.getPause_cover());
        this.liveInfo.setLive_state_events(liveInfo.getLive_state_events());
        sendLiveAction("prepare", "");
    }

    /**
     * Brings the whole screen in line with liveInfo: the pay reminder, then the page for the
     * current state and role, then member count, preview-file button and notice. It returns at
     * once when liveInfo is null.
     */
    public final void updateLiveState() {
        if (this.liveInfo == null) return;

        // The pay reminder shows only to non-broadcasters in a real meeting (one with an id) that
        // is not free, not yet paid, not entered through an expert link and not stopped.
        if (!this.liveInfo.getRole().equals("broadcaster") && this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().getId() != null) {
            if (!this.liveInfo.getMeeting().isFree() && !this.liveInfo.getMeeting().isHas_paid() && this.liveToken.getExpert_id() == null && !this.liveInfo.getState().equals("stopped")) {
                llt_remind_pay.setVisibility(View.VISIBLE);
                // content is the full sentence. course and install are substrings of it that get
                // highlighted and made clickable. For example, with price 30, install is the pay
                // text, then "30", then the currency text, and tapping it opens the pay dialog.
                String content = getString(R.string.live_for_free_five_min) + getString(R.string.live_try_vip) + getString(R.string.live_or) + getString(R.string.live_user_pay) + price + getString(R.string.live_user_a_currency);
                String course = getString(R.string.live_try_vip);
                String install = getString(R.string.live_user_pay) + price + getString(R.string.live_user_a_currency);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        TryVipDialog.createWithVipRepo(LiveActivity.this.presenter,LiveActivity.this.meetingId).show(LiveActivity.this, "TryVipDialog");
                    }
                };

                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showPayDialog();
                    }
                };

                List<AgreementSpan> list = new ArrayList<>();
                list.add(new AgreementSpan(course, -1, Color.parseColor("#2B33E6"), clickableSpan, false, true));
                list.add(new AgreementSpan(install, -1, Color.parseColor("#2B33E6"), clickableSpan2, false, true));
                tv_open_vip.setText(AppHelper.buildHighlightedText(this, content, list));
                // Without LinkMovementMethod, a TextView does not deliver taps to ClickableSpans.
                tv_open_vip.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                llt_remind_pay.setVisibility(View.GONE);
            }
        } else {
            llt_remind_pay.setVisibility(View.GONE);
        }

        // State to page: unprepare gives page 9 for the broadcaster and 1 for others; preparing
        // gives 2 and 1; streaming gives 0; stopped gives 3. Any other state leaves the current
        // page in place.
        if (this.liveInfo.getState().equals("unprepare")) {
            if (this.liveInfo.getRole().equals("broadcaster")) {
                showWaitingPage(9);
            } else {
                showWaitingPage(1);
            }

            refreshMainVideo();
        } else if (this.liveInfo.getState().equals("preparing")) {
            if (this.liveInfo.getRole().equals("broadcaster")) {
                showWaitingPage(2);
            } else {
                showWaitingPage(1);
            }
            refreshMainVideo();
        } else if (this.liveInfo.getState().equals("streaming")) {
            showWaitingPage(0);
            refreshMainVideo();
        } else if (this.liveInfo.getState().equals("pre_stopped")) {
            // pre_stopped is resolved locally and written back into liveInfo: hosts and experts
            // keep streaming, everyone else is treated as stopped. Later calls therefore never see
            // pre_stopped again.
            if (this.liveInfo.getRole().equals("broadcaster") || this.liveInfo.getRole().equals("expert")) {
                this.liveInfo.setState("streaming");
                showWaitingPage(0);
                refreshMainVideo();
            } else {
                this.liveInfo.setState("stopped");
                // Page 3 calls leaveChannel, so an audience member leaves RTC and RTM here.
                showWaitingPage(3);
            }
        } else if (this.liveInfo.getState().equals("stopped")) {
            showWaitingPage(3);
        }
        // These three refreshes run for every state, including when no branch above matched.
        updateMemberCount();
        updatePreviewFilesButton();
        updateNotice();
    }

    /**
     * Hides the notice when there is no announcement key, or when the user already closed this key
     * (img_notice_close stores it in CLOSE_NOTICE_KEY). Only one closed key is remembered, so a
     * new announcement shows again. The broadcaster gets the delete icon and everyone else the
     * close icon.
     */
    public final void updateNotice() {
        if (this.liveInfo.getAnnouncement()!=null&&this.liveInfo.getAnnouncement().getKey()!=null){
            String id = SpUtils.getDefault().sp.getString("CLOSE_NOTICE_KEY", "");
            if (id!=null&&id.equals(liveInfo.getAnnouncement().getKey())){
                llt_notice.setVisibility(View.GONE);
            }else {
                llt_notice.setVisibility(View.VISIBLE);
                tv_notice.setText(this.liveInfo.getAnnouncement().getContent());
                if (this.liveInfo.getRole().equals("broadcaster")){
                    img_notice_delete.setVisibility(View.VISIBLE);
                    img_notice_close.setVisibility(View.GONE);
                }else {
                    img_notice_delete.setVisibility(View.GONE);
                    img_notice_close.setVisibility(View.VISIBLE);
                }
            }
        }else {
            llt_notice.setVisibility(View.GONE);
        }
    }

    public final void updateMemberCount() {
        // Returns when views are not bound, for example after onConfigurationChanged has inflated
        // the landscape layout without ButterKnife.
        if (this.tv_member_count == null) return;
        // Count = stored member_count, plus 1 for an online player, plus the stored call-in list
        // size. For example, 12 stored, an online player and 2 call-ins give "(15)". When viewing
        // the count is off, only the label is shown.
        if (this.liveInfo.getSettings().isView_member_count()) {
            int v = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getInt("member_count" + this.liveId, 0);

            if (hasOnlineChannelUser) {
                v = v + 1;
            }
            // Reads its namespace with liveInfo.getId(), while the member count above uses liveId,
            // so the two ids are expected to match.
            List<MemberInfo> online_call_members = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveInfo.getId()).getList("CALL_ONLINE_LIST", MemberInfo.class);

            if (online_call_members != null && online_call_members.size() > 0) {
                int len = v+online_call_members.size();
                this.tv_member_count.setText(getResources().getText(R.string.live_member) + "(" + len + ")");
            } else {
                this.tv_member_count.setText(getResources().getText(R.string.live_member) + "(" + v + ")");

            }
        } else {
            this.tv_member_count.setText(getResources().getText(R.string.live_member));
        }
    }

    /**
     * Unread total = group unread plus public unread, and public unread counts only while the
     * public channel is allowed. For example, 80 + 25 = 105 shows "99+"; 0 hides the badge.
     */
    public final void updateUnreadCount() {
        int group_unread = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getInt("un_read_num" + this.liveInfo.getUser_id(), 0);
        int unread = this.liveInfo.isAllow_public_channel() ? SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getInt("public_un_read_num" + this.liveInfo.getUser_id(), 0) : 0;
        unread = group_unread + unread;
        if (unread >0){
            tv_read_num.setVisibility(View.VISIBLE);
            tv_read_num.setText(unread>99?"99+":unread+"");
        }else {
            tv_read_num.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every waiting page and the bottom controls, then shows what the given index needs.
     * view_pager and indicator_view are not reset first, so indexes that do not set them keep
     * their previous visibility.
     */
    public final void showWaitingPage(int index) {
        // A null first page means views are not bound, so nothing is touched.
        if (llt_live_waiting_0 == null) return;
        llt_live_waiting_0.setVisibility(View.GONE);
        llt_live_waiting_1.setVisibility(View.GONE);
        llt_live_waiting_2.setVisibility(View.GONE);
        llt_live_waiting_3.setVisibility(View.GONE);
        llt_live_waiting_4.setVisibility(View.GONE);
        llt_live_waiting_5.setVisibility(View.GONE);
        llt_live_waiting_6.setVisibility(View.GONE);
        llt_live_waiting_7.setVisibility(View.GONE);
        llt_live_waiting_8.setVisibility(View.GONE);
        llt_live_waiting_10.setVisibility(View.GONE);
        llt_live_waiting_11.setVisibility(View.GONE);
        llt_live_waiting_12.setVisibility(View.GONE);

        llt_bottom_menu.setVisibility(View.GONE);
        llt_voice.setVisibility(View.GONE);
        llt_video.setVisibility(View.GONE);
        llt_order.setVisibility(View.GONE);

        // From the callers: 0 is live, 1 is waiting, 2 is host preparing, 3 is ended, 4 is expert
        // code entry, 5 to 7 and 12 come from onCount codes, 8 is pay, 9 is host before prepare,
        // 10 is already paid, and 11 is guest registration.
        switch (index) {
            case 0:
                view_pager.setVisibility(View.VISIBLE);
                indicator_view.setVisibility(View.VISIBLE);

                llt_bottom_menu.setVisibility(View.VISIBLE);
                llt_voice.setVisibility(View.VISIBLE);
                // Hosts and experts get the camera button. Others get the appointment button, and
                // only when the meeting allows appointments.
                if (this.liveInfo != null && this.liveInfo.getRole() != null && (this.liveInfo.getRole().equals("broadcaster") || this.liveInfo.getRole().equals("expert"))) {
                    llt_video.setVisibility(View.VISIBLE);
                    llt_order.setVisibility(View.GONE);
                } else {
                    llt_video.setVisibility(View.GONE);
                    if (this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().isCan_make_appointment()) {
                        llt_order.setVisibility(View.VISIBLE);
                    } else {
                        llt_order.setVisibility(View.GONE);
                    }
                }
                // Audio state runs before the local video refresh so the client role and mutes are
                // set while the page is already visible.
                updateAudioState();
                updateLocalVideo();
                break;
            case 1:
                llt_live_waiting_1.setVisibility(View.VISIBLE);
                llt_bottom_menu.setVisibility(View.VISIBLE);

                // Shows the room's help text on the waiting page.
                tv_waiting_attention.setText(this.liveInfo.getHelp());
                // An expert on the waiting page already gets mic, camera and the pager, while
                // plain audience only sees the waiting page.
                if (this.liveInfo != null && this.liveInfo.getRole() != null && this.liveInfo.getRole().equals("expert")) {
                    llt_voice.setVisibility(View.VISIBLE);
                    llt_video.setVisibility(View.VISIBLE);
                    llt_order.setVisibility(View.GONE);
                    view_pager.setVisibility(View.VISIBLE);
                    indicator_view.setVisibility(View.VISIBLE);
                    updateLocalVideo();
                } else {
                    llt_voice.setVisibility(View.GONE);
                    llt_video.setVisibility(View.GONE);
                    if (this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().isCan_make_appointment()) {
                        llt_order.setVisibility(View.VISIBLE);
                    } else {
                        llt_order.setVisibility(View.GONE);
                    }
                }
                updateAudioState();
                break;
            case 2:
                llt_live_waiting_2.setVisibility(View.VISIBLE);

                llt_bottom_menu.setVisibility(View.VISIBLE);
                llt_voice.setVisibility(View.VISIBLE);
                llt_video.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                indicator_view.setVisibility(View.VISIBLE);
                updateAudioState();
                updateLocalVideo();

                break;
            case 3:
                // The ended page first leaves the RTC and RTM channels and stops the elapsed
                // timer.
                leaveChannel();
                llt_live_waiting_3.setVisibility(View.VISIBLE);

                view_pager.setVisibility(View.GONE);
                indicator_view.setVisibility(View.GONE);
                if (timer != null) {
                    timer.stop();
                    llt_timer.setVisibility(View.GONE);
                }
                // The poster shows only when the cached dictionary has both article and live
                // posters, although only the live image is loaded. Tapping it is handled by
                // img_banner_live in onViewClicked.
                Dictionary dictionary = (Dictionary) SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
                if (dictionary != null && dictionary.getPosters() != null && dictionary.getPosters().getArticle() != null
                        && dictionary.getPosters().getLive() != null) {
                    img_banner_live.setVisibility(View.VISIBLE);
                    ImageViewLoader.load(dictionary.getPosters().getLive().getImage(), img_banner_live);
                } else {
                    img_banner_live.setVisibility(View.GONE);
                }
                break;
            case 4:
                llt_live_waiting_4.setVisibility(View.VISIBLE);
                // Pre-fills the code taken from the URL's expert_code, which can be null.
                edit_waiting_password.setText(liveToken.getExpert_code());
                break;
            case 5:
                llt_live_waiting_5.setVisibility(View.VISIBLE);
                break;
            case 6:
                llt_live_waiting_6.setVisibility(View.VISIBLE);
                break;
            case 7:
                llt_live_waiting_7.setVisibility(View.VISIBLE);
                break;
            case 8:
                // The pay page also hides the reminder, notice, pager and timer, and sets the
                // price text again from the current price.
                llt_remind_pay.setVisibility(View.GONE);
                llt_notice.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                indicator_view.setVisibility(View.GONE);
                if (timer != null) {
                    timer.stop();
                    llt_timer.setVisibility(View.GONE);
                }
                llt_live_waiting_8.setVisibility(View.VISIBLE);
                tv_meeting_price.setText(getString(R.string.live_user_pay)  + price + getString(R.string.live_user_a_currency));
                break;
            case 9:
                llt_live_waiting_0.setVisibility(View.VISIBLE);
                llt_bottom_menu.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                indicator_view.setVisibility(View.VISIBLE);
                llt_voice.setVisibility(View.VISIBLE);

                if (this.liveInfo != null && this.liveInfo.getRole() != null && (this.liveInfo.getRole().equals("broadcaster") || this.liveInfo.getRole().equals("expert"))) {
                    llt_video.setVisibility(View.VISIBLE);
                    llt_order.setVisibility(View.GONE);
                } else {
                    llt_video.setVisibility(View.GONE);
                    if (this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().isCan_make_appointment()) {
                        llt_order.setVisibility(View.VISIBLE);
                    } else {
                        llt_order.setVisibility(View.GONE);
                    }
                }
                updateAudioState();
                break;
            case 10:
                llt_live_waiting_10.setVisibility(View.VISIBLE);
                break;
            case 11:
                llt_live_waiting_11.setVisibility(View.VISIBLE);
                // The login row shows only when no user is cached.
                if (userInfo!=null){
                    llt_login.setVisibility(View.GONE);
                }else {
                    llt_login.setVisibility(View.VISIBLE);
                }
                // The join password row shows only when the event defines a non-empty guest
                // password.
                if (eventInfo!=null&&eventInfo.getGuest_password()!=null&&!eventInfo.getGuest_password().isEmpty()){
                    llt_join_password.setVisibility(View.VISIBLE);
                }else {
                    llt_join_password.setVisibility(View.GONE);
                }
                break;
            case 12:
                llt_live_waiting_12.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showEvent(EventInfo data) {
        eventInfo = data;

        showWaitingPage(11);
        edit_info_password.addTextChangedListener(this);
        edit_info_name.addTextChangedListener(this);
        edit_info_email.addTextChangedListener(this);
        edit_info_company.addTextChangedListener(this);
        edit_info_phone.addTextChangedListener(this);

    }

    /**
     * Submit is enabled only when no required field is empty. For example, with no event password,
     * the button turns on once name, occupation, email, company and phone all have text. The
     * occupation text itself is not watched, so its change shows on the next edit.
     */
    public final void updateSubmitButton() {
        boolean password, occupationEmpty, phone, company, email, name;
        // The join password is only required when the event defines one
        password = eventInfo != null && eventInfo.getGuest_password() != null && !eventInfo.getGuest_password().isEmpty() && edit_info_password.getText().toString().isEmpty();
        name = edit_info_name.getText().toString().isEmpty();
        occupationEmpty = tv_info_occupation.getText().toString().isEmpty();
        email = edit_info_email.getText().toString().isEmpty();
        company = edit_info_company.getText().toString().isEmpty();
        phone = edit_info_phone.getText().toString().isEmpty();
        boolean disable = password || name || occupationEmpty || email || company || phone;
        if (!disable) {
            btn_submit.setEnabled(true);
            btn_submit.setBackgroundResource(R.drawable.bg_login);
        } else {
            btn_submit.setEnabled(false);
            btn_submit.setBackgroundResource(R.drawable.bg_submit_default);

        }
    }

    /**
     * The renderer is created and bound to the local user id only once. Later calls only update
     * the camera button's icon and label from videoEnabled.
     */
    public final void updateLocalVideo() {
        if (this.localVideoView == null) {
            this.localVideoView = RtcEngine.CreateRendererView(getBaseContext());
            // Puts the local preview surface above other media surfaces so it stays visible.
            this.localVideoView.setZOrderMediaOverlay(true);
            VideoCanvas localCanvas = new VideoCanvas(this.localVideoView, VideoCanvas.RENDER_MODE_FIT, this.liveInfo.getUser_id());
            getRtcEngine().setupLocalVideo(localCanvas);
        }
        if (this.videoEnabled) {
            img_video.setImageResource(R.mipmap.ic_video_active);
            tv_video.setText(getResources().getString(R.string.live_stop_video));
        } else {
            img_video.setImageResource(R.mipmap.ic_video_default);
            tv_video.setText(getResources().getString(R.string.live_open_video));
        }
    }

    public final void updateAudioState() {
        // Requests for this permission use code 1002, which onPermissionsGranted and
        // onPermissionsDenied match.
        String[] perms = {"android.permission.RECORD_AUDIO"};
        Logger.log("state---" + this.liveInfo.getState() + "---role---" + this.liveInfo.getRole() + "----mute--" + this.liveInfo.getSettings().isMute());
        // Client role 2 (audience) only for a muted audience member, otherwise 1 (broadcaster), so
        // a muted listener does not publish. showLiveRoom uses the same rule.
        if (liveInfo!=null&&liveInfo.getRole().equals("audience")&&liveInfo.getSettings().isMute()){
            getRtcEngine().setClientRole(2);
        }else {
            getRtcEngine().setClientRole(1);
        }
        if (this.liveInfo.getState().equals("preparing") || this.liveInfo.getState().equals("streaming")) {
            // During preparing, audience members hear only the waiting-room loop: remote and local
            // audio and video are all muted.
            if (this.liveInfo.getState().equals("preparing") && this.liveInfo.getRole().equals("audience")) {
                if (!audioMixingPlaying){
                    audioMixingPlaying = true;
                    // The arguments mean: play the file locally only (loopback true), mix it
                    // rather than replace the mic (false), repeat without end (-1), and start at
                    // 0.
                    getRtcEngine().startAudioMixing("https://static.live-media.example/system/live/waitingroom.mp3", true, false, -1, 0);
                }
                getRtcEngine().muteAllRemoteAudioStreams(true);
                getRtcEngine().muteLocalVideoStream(true);
                getRtcEngine().muteAllRemoteVideoStreams(true);
                getRtcEngine().muteLocalAudioStream(true);
            } else {
                // In any other preparing or streaming case the loop stops and remote media and
                // local video are unmuted. Local audio then follows the mute setting below.
                audioMixingPlaying = false;
                getRtcEngine().stopAudioMixing();
                getRtcEngine().muteAllRemoteAudioStreams(false);
                getRtcEngine().muteLocalVideoStream(false);
                getRtcEngine().muteAllRemoteVideoStreams(false);

                // The voice button has three looks while muted. An audience member who cannot
                // self-unmute (manage_mute off) sees hand-up-pending when hands_up holds a time,
                // or can-raise-hand when it is the string "null". Everyone else sees the plain
                // unmute button.
                if (liveInfo.getSettings().isMute()){
                    getRtcEngine().muteLocalAudioStream(true);
                    if (this.liveInfo.getRole().equals("audience")&&!this.liveInfo.getSettings().isManage_mute()){
                        if (this.liveInfo.getSettings().getHands_up()!=null&&!this.liveInfo.getSettings().getHands_up().equals("null")){
                            img_voice.setImageResource(R.mipmap.ic_hand_up_ing);
                            tv_voice.setText(getResources().getString(R.string.live_hand_up));
                        }else {
                            img_voice.setImageResource(R.mipmap.ic_can_hand);
                            tv_voice.setText(getResources().getString(R.string.live_can_hand));
                        }
                    }else {
                        img_voice.setImageResource(R.mipmap.ic_voice_default);
                        tv_voice.setText(getResources().getString(R.string.live_unmute));
                    }
                }else {
                    // Unmuting without the mic permission asks for it with code 1002. The grant
                    // path in onPermissionsGranted then unmutes on the server and calls this
                    // method again.
                    if (!EasyPermissions.hasPermissions(this, perms)) {
                        EasyPermissions.requestPermissions(this, getResources().getString(R.string.dialog_permission_need_mic), 1002, perms);
                    } else {
                        getRtcEngine().muteLocalAudioStream(false);
                        img_voice.setImageResource(R.mipmap.ic_voice_active);
                        tv_voice.setText(getResources().getString(R.string.live_mute));
                    }
                }

            }

        } else {
            // In states before preparing, or after, everyone except the broadcaster hears the loop
            // and all media is muted. The button still mirrors the settings, but local audio is
            // not unmuted here even when the permission is held.
            if (!audioMixingPlaying&&!this.liveInfo.getRole().equals("broadcaster")) {
                audioMixingPlaying = true;
                getRtcEngine().startAudioMixing("https://static.live-media.example/system/live/waitingroom.mp3", true, false, -1, 0);
            }
            getRtcEngine().muteAllRemoteAudioStreams(true);
            getRtcEngine().muteLocalVideoStream(true);
            getRtcEngine().muteAllRemoteVideoStreams(true);
            getRtcEngine().muteLocalAudioStream(true);

            if (liveInfo.getSettings().isMute()){
                if (this.liveInfo.getRole().equals("audience")&&!this.liveInfo.getSettings().isManage_mute()){
                    if (this.liveInfo.getSettings().getHands_up()!=null&&!this.liveInfo.getSettings().getHands_up().equals("null")){
                        img_voice.setImageResource(R.mipmap.ic_hand_up_ing);
                        tv_voice.setText(getResources().getString(R.string.live_hand_up));
                    }else {
                        img_voice.setImageResource(R.mipmap.ic_can_hand);
                        tv_voice.setText(getResources().getString(R.string.live_can_hand));
                    }
                }else {
                    img_voice.setImageResource(R.mipmap.ic_voice_default);
                    tv_voice.setText(getResources().getString(R.string.live_unmute));
                }
            }else {
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.dialog_permission_need_mic), 1002, perms);
                } else {
                    img_voice.setImageResource(R.mipmap.ic_voice_active);
                    tv_voice.setText(getResources().getString(R.string.live_mute));
                }
            }

        }
    }

    /**
     * Appends the message to this user's public chat list and saves the whole list back. If the
     * sender's MemberInfo is not cached yet, it fetches the sender's RTM attributes through
     * LiveAttributesCallback instead of posting REFRESH_PUBLIC_MSG.
     */
    public final void savePublicChatMessage(String group_id, String user_id, String message, long time) {
        List<ChatMessage> chatMessages = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getList("public_chat_message_list" + this.liveInfo.getUser_id(), ChatMessage.class);
        if (chatMessages != null) {
            chatMessages.add(new ChatMessage(group_id, user_id, message, time));
        } else {
            chatMessages = new ArrayList<>();
            chatMessages.add(new ChatMessage(group_id, user_id, message, time));
        }
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("public_chat_message_list" + this.liveInfo.getUser_id(),chatMessages);

        MemberInfo memberInfo = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getObject("live_" + user_id, MemberInfo.class);
        if (memberInfo != null) {
            LiveEventBus.get("REFRESH_PUBLIC_MSG").post(1);
        } else {
            getRtmClient().getUserAttributes(user_id, new LiveAttributesCallback(LiveActivity.this,user_id));
        }
    }

    /**
     * Keeps one ChatMessageBean per group id in chat_member_list. Its readNum counts unread
     * messages, so each message adds 1. At the end, the total of all readNum values is stored as
     * un_read_num and posted on REFRESH_read_num.
     */
    public final void saveGroupChatMessage(String group_id, String user_id, String message, long time) {
        List<ChatMessageBean> chatMemberList = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getList("chat_member_list" + this.liveInfo.getUser_id(), ChatMessageBean.class);
        if (chatMemberList != null) {
            int read_num;
            boolean flag = false;
            // The loop does not stop at the first match, so every entry with this group id is
            // updated and saved.
            for (int i = 0; i < chatMemberList.size(); i++) {
                if (chatMemberList.get(i).getGroupId().equals(group_id)) {
                    flag = true;
                    chatMemberList.get(i).setLastMsg(message);
                    chatMemberList.get(i).setReadNum(chatMemberList.get(i).getReadNum() + 1);
                    chatMemberList.get(i).getChatMessages().add(new ChatMessage(group_id, user_id, message, time));
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("chat_member_list" + this.liveInfo.getUser_id(),chatMemberList);
                    LiveEventBus.get("REFRESH_MSG_LIST").post(1);
                    LiveEventBus.get("REFRESH_MSG_DETAIL" + group_id).post(chatMemberList.get(i));

                }
            }

            if (!flag) {
                ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setGroupId(group_id);
                chatMessageBean.setLastMsg(message);
                chatMessageBean.setReadNum(1);
                List<ChatMessage> chatMessages = new ArrayList<>();
                chatMessages.add(new ChatMessage(group_id, user_id, message, time));
                chatMessageBean.setChatMessages(chatMessages);

                // A conversation keyed by this user's own id is the host-team conversation and
                // gets the fixed team name.
                if (group_id.equals(String.valueOf(this.liveInfo.getUser_id()))) {
                    chatMessageBean.setGroupName(getResources().getString(R.string.live_host_team));
                    chatMemberList.add(chatMessageBean);
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("chat_member_list" + this.liveInfo.getUser_id(),chatMemberList);
                    LiveEventBus.get("REFRESH_MSG_LIST").post(1);
                    LiveEventBus.get("REFRESH_MSG_DETAIL" + group_id).post(chatMessageBean);
                } else {
                    MemberInfo memberInfo = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getObject("live_" + group_id, MemberInfo.class);

                    if (memberInfo != null && memberInfo.getName() != null) {
                        chatMessageBean.setGroupName(memberInfo.getName());
                        chatMessageBean.setUser_score(memberInfo.getUserScore());
                        chatMessageBean.setLogo(memberInfo.getLogo());
                        chatMemberList.add(chatMessageBean);
                        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("chat_member_list" + this.liveInfo.getUser_id(),chatMemberList);

                        LiveEventBus.get("REFRESH_MSG_LIST").post(1);
                        LiveEventBus.get("REFRESH_MSG_DETAIL" + group_id).post(chatMessageBean);
                    } else {
                        // For an unknown sender, the new bean is not added here. The bean and the
                        // list go to RtmMemberAttributesCallback after the attribute lookup.
                        getRtmClient().getUserAttributes(chatMessageBean.getGroupId(), new RtmMemberAttributesCallback(LiveActivity.this, chatMessageBean ,chatMemberList));
                    }
                }

            }
            // Summed right away, so a conversation still waiting for the attribute lookup is not
            // counted yet. For example, conversations with 3 and 1 unread store 4.
            read_num = 0;
            for (ChatMessageBean c : chatMemberList) {
                read_num += c.getReadNum();
            }
            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putInt("un_read_num" + this.liveInfo.getUser_id(), read_num);
            LiveEventBus.get("REFRESH_read_num").post(read_num);
        } else {
            // With no stored list, the new-conversation path above runs on a fresh list.
            chatMemberList = new ArrayList<>();

            ChatMessageBean chatMessageBean = new ChatMessageBean();
            chatMessageBean.setGroupId(group_id);
            chatMessageBean.setLastMsg(message);
            chatMessageBean.setReadNum(1);
            List<ChatMessage> chatMessages = new ArrayList<>();
            chatMessages.add(new ChatMessage(group_id, user_id, message, time));
            chatMessageBean.setChatMessages(chatMessages);

            if (group_id.equals(String.valueOf(this.liveInfo.getUser_id()))) {
                chatMessageBean.setGroupName(getResources().getString(R.string.live_host_team));
                chatMemberList.add(chatMessageBean);
                SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("chat_member_list" + this.liveInfo.getUser_id(),chatMemberList);
                LiveEventBus.get("REFRESH_MSG_LIST").post(1);
                LiveEventBus.get("REFRESH_MSG_DETAIL" + group_id).post(chatMessageBean);
            } else {
                MemberInfo memberInfo = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getObject("live_" + group_id, MemberInfo.class);

                if (memberInfo != null && memberInfo.getName() != null) {
                    chatMessageBean.setGroupName(memberInfo.getName());
                    chatMessageBean.setUser_score(memberInfo.getUserScore());
                    chatMessageBean.setLogo(memberInfo.getLogo());
                    chatMemberList.add(chatMessageBean);
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("chat_member_list" + this.liveInfo.getUser_id(),chatMemberList);

                    LiveEventBus.get("REFRESH_MSG_LIST").post(1);
                    LiveEventBus.get("REFRESH_MSG_DETAIL" + group_id).post(chatMessageBean);
                } else {
                    getRtmClient().getUserAttributes(chatMessageBean.getGroupId(), new RtmMemberAttributesCallback(LiveActivity.this, chatMessageBean,chatMemberList));
                }
            }

            int read_num = 0;
            for (ChatMessageBean c : chatMemberList) {
                read_num += c.getReadNum();
            }
            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putInt("un_read_num" + this.liveInfo.getUser_id(), read_num);
            LiveEventBus.get("REFRESH_read_num").post(read_num);
        }
    }

    /**
     * Rebuilds the pager pages from uidList and the main-screen uid, and hands over the local
     * renderer. Setting the adapter again makes ViewPager2 rebind every page. pagerAdapter must
     * already exist (see initViewPager).
     */
    public final void refreshMainVideo() {

        Logger.log("\u8bbe\u7f6e\u4e3b\u5c4f\u89c6\u56fe---" + uidList);
        // Audience members in the preparing state get no main screen (""), so no speaker is
        // promoted while they wait.
        if (this.liveInfo.getState().equals("preparing") && this.liveInfo.getRole().equals("audience")) {
            pagerList = TextHelper.buildLivePagers(this.uidList, "", this.videoEnabled, this.liveInfo.getUser_id(),this.liveId);
        } else {
            pagerList = TextHelper.buildLivePagers(this.uidList, this.homeUid, this.videoEnabled, this.liveInfo.getUser_id(),this.liveId);
        }
        pagerAdapter.updateData(pagerList, this.localVideoView);
        if (view_pager != null) {
            view_pager.setAdapter(pagerAdapter);
        }
        if (indicator_view!=null){
            indicator_view.notifyDataChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * Flips the camera and the engine's local video. If this user was the main screen when turning
     * video off, it clears the setHomeUid attribute with "null" for everyone. The pager is then
     * rebuilt.
     */
    public final void toggleVideo() {
        this.videoEnabled = !this.videoEnabled;
        if (this.videoEnabled) {
            img_video.setImageResource(R.mipmap.ic_video_active);
            tv_video.setText(getResources().getString(R.string.live_stop_video));
            getRtcEngine().enableLocalVideo(true);
        } else {
            img_video.setImageResource(R.mipmap.ic_video_default);
            tv_video.setText(getResources().getString(R.string.live_open_video));
            getRtcEngine().enableLocalVideo(false);
            if (this.homeUid.equals(String.valueOf(this.liveInfo.getUser_id()))) {
                sendLiveAction("setHomeScreen", "null");
            }
        }
        refreshMainVideo();
    }

    @Override
    public void initView() {
        (presenter = new MeetingPresenter()).view = this;
        setHeaderLeftClickListener(new LiveCloseClickListener(this));
        // Returning here when the receiver exists keeps a second initView call from registering
        // the receiver again. It also skips the event-bus registrations below.
        if (screenReceiver != null) return;
        ScreenReceiverUtil util = new ScreenReceiverUtil(this);
        screenReceiver = util;
        util.listener = screenListener;
        // ScreenBroadcastReceiver is an inner class, so it is created through the util instance.
        util.receiver = util.new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        // Registered on util.context; onDestroy unregisters it from the same context.
        util.context.registerReceiver(util.receiver, filter);

        // Each observer is tied to this activity's lifecycle through observe(this, ...), so it
        // stops receiving once the activity is destroyed.
        LiveEventBus.get(AppConstants.liveSwitchScreen).observe(this, new LiveOrientationObserver(this));
        LiveEventBus.get(AppConstants.liveSwitchCamera).observe(this, new LiveSwitchCameraObserver(this));
        LiveEventBus.get("SET_HOME_SCREEN", String.class).observe(this, new HomeScreenDialogObserver(LiveActivity.this));
        LiveEventBus.get("HOST_TO_SEND_NOTICE", String.class).observe(this, new LiveNoticeSendObserver(LiveActivity.this));
        // The primitive class stands in as the Class<Boolean> key for the boolean events below.
        Class<Boolean> booleanType = boolean.class;
        LiveEventBus.get("HOST_CHANGE_PUBLIC_CHAT", booleanType).observe(this, new LiveStatusObserver(LiveActivity.this));
        LiveEventBus.get("CREATE_EXPERT_LINK", String.class).observe(this, new LiveExpertLinkCreateObserver(LiveActivity.this));
        LiveEventBus.get("UPDATE_EXPERT_LINK", ExpertLink.class).observe(this, new ExpertLinkObserver(LiveActivity.this));
        LiveEventBus.get("DELETE_EXPERT_LINK", String.class).observe(this, new LiveDeleteInviteObserver(LiveActivity.this));
        LiveEventBus.get("CALL_OUT_CONNECT_ALL").observe(this, new LiveCallOutConnectAllObserver(this));
        LiveEventBus.get("CALL_OUT_HANG_UP_ALL").observe(this, new LiveHangUpObserver(this));
        LiveEventBus.get("CALL_ALL_GET_REMIND").observe(this, new LiveCallPasswordObserver(LiveActivity.this));
        LiveEventBus.get("CALL_OUT_INPUT_CODE_ALL", String.class).observe(this, new LiveCallOutCodeAllObserver(LiveActivity.this));
        LiveEventBus.get("CALL_OUT_CONNECT", CallOut.class).observe(this, new LiveCallOutObserver(LiveActivity.this));
        LiveEventBus.get("CALL_OUT_HANG_UP", CallOut.class).observe(this, new LiveCallOutHangUpObserver(LiveActivity.this));
        LiveEventBus.get("CALL_OUT_INPUT_CODE", CallOut.class).observe(this, new CallOutObserver(LiveActivity.this));
        LiveEventBus.get("DELETE_FILE_HOST", String.class).observe(this, new LiveFileDeleteObserver(LiveActivity.this));
        LiveEventBus.get("REFRESH_read_num").observe(this, new LiveUnreadCountObserver(LiveActivity.this));
        LiveEventBus.get("buyMeetingResult", booleanType).observe(this, new LiveTransactionPasswordObserver(LiveActivity.this));
        LiveEventBus.get("CHANGE_PAY_PASSWORD", String.class).observe(this, new LivePasswordObserver(LiveActivity.this));
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE", MemberChange.class).observe(this, new MemberChangeObserver(LiveActivity.this));

    }

    @Override
    public void initData() {
        RtmManager.getInstance().leaveChannel(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.log("leaveChannel----onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.log("leaveChannel----onFailure");
            }
        });
        getApp().release();
        Logger.log("-----" + getIntent().getStringExtra("url"));
        // A missing or empty "url" extra keeps the current liveUrl, which starts as "" and leads
        // to the error toast below.
        liveUrl = getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").isEmpty()
                ? getIntent().getStringExtra("url") : liveUrl;
        fromType = getIntent().getIntExtra("from", 1);
        relayFlag = getIntent().getBooleanExtra("flag", false);
        if (liveUrl.isEmpty()) {
            AppHelper.showErrorToast("\u76f4\u64ad\u53c2\u6570\u6709\u8bef");
            return;
        }
        // For a URL path ending in ".../M/L", meetingId is M and liveId is L.
        liveId = AppHelper.getLastPathSegment(liveUrl);
        meetingId = AppHelper.getSecondLastPathSegment(liveUrl);
        eventId = AppHelper.getQueryParam(liveUrl, "event_id");
        // getQueryParam must return "" rather than null for an absent parameter, because isEmpty
        // is called on these results below.
        String expert_id = AppHelper.getQueryParam(liveUrl, "expert_id");
        String expert_code = AppHelper.getQueryParam(liveUrl, "expert_code");
        userInfo = (UserInfo)SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        liveToken.setMeeting_id(meetingId);
        liveToken.setUser_type(expert_id.isEmpty() ? "user" : "expert");
        liveToken.setExpert_id(expert_id.isEmpty() ? null : expert_id);
        liveToken.setExpert_code(expert_code.isEmpty() ? null : expert_code);
        // The "tutorial" meeting id marks a demo room.
        liveToken.setDemo(meetingId.equals("tutorial"));

        // A normal user enters at once and also loads prepay cards, which arrive through
        // showPrepays. An expert link enters at once only with the relay flag, otherwise it shows
        // the code page (4).
        if (expert_id.isEmpty()){
            presenter.enterLive(liveId, liveToken);
            presenter.api.listCards("prepay")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpertListObserver(presenter));
        }else {
            if (this.relayFlag) {
                presenter.enterLive(liveId, liveToken);
            } else {
                showWaitingPage(4);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        AudioManager audioManager = null;
        if (context != null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager.isSpeakerphoneOn()) {
            Logger.log(2, "LOG:", "AUDIO_ROUTE_SPEAKERPHONE");
        } else if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            Logger.log(2, "LOG:", "AUDIO_ROUTE_HEADSETBLUETOOTH");
        } else if (audioManager.isWiredHeadsetOn()) {
            if (getRtcEngine() != null) {
                getRtcEngine().setEnableSpeakerphone(true);
            }
        } else {
            if (getRtcEngine() != null) {
                getRtcEngine().setEnableSpeakerphone(true);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.log("---onRestart");
        EasyFloat.dismiss();
        updateLiveState();
    }

    /**
     * Detaches this activity from the RTC and RTM event dispatchers first, so no callbacks reach
     * it afterwards. It then leaves the RTM channel, with the result only logged, and releases the
     * app's media.
     */
    public final void leaveChannel() {
        RtcManager g = getApp().rtcManager;
        if (g != null) {
            RtcEventHandler dispatcher = g.eventHandler;
            if (dispatcher != null) {
                dispatcher.listeners.remove(this);
            }
        }
        RtmManager rtmManager = this.rtmManager;
        if (rtmManager != null) {
            rtmManager.listeners.remove(this);
            this.rtmManager.leaveChannel(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Logger.log("leaveChannel----onSuccess");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Logger.log("leaveChannel----onFailure");
                }
            });
        }
        getApp().release();

    }

    /**
     * Logs into RTM with the room's token and this user id. On success it creates and joins the
     * channel, then fetches the current channel attributes into LiveAttributeCallback so state set
     * before joining is applied.
     */
    public final void loginRtm() {

        getRtmClient().login(this.liveInfo.getRtm().getToken(), String.valueOf(this.liveInfo.getUser_id()), new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void responseInfo) {
                LiveActivity activity = LiveActivity.this;
                RtmManager manager = activity.rtmManager;
                String channel = activity.liveInfo.getRtm().getChannel();
                LiveJoinCallback joinCallback = new LiveJoinCallback(activity);
                // Locking on the manager and checking for null make sure only one channel object
                // is created and joined, even if login succeeds more than once.
                synchronized (manager) {
                    if (manager.channel == null) {
                        RtmClient client = manager.rtmClient;
                        if (client != null) {
                            (manager.channel = client.createChannel(channel, manager)).join(joinCallback);
                        }
                    }
                }
                activity.getRtmClient().getChannelAttributes(activity.liveInfo.getRtm().getChannel(), new LiveAttributeCallback(activity));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // Tries again after a pause, and only while the room is open.
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) {
                            LiveActivity.this.loginRtm();
                        }
                    }
                }, 3000);
            }
        });
    }

    /**
     * Starts FMAgent each time the dialog opens, with package-list collection off; its callback
     * stores the returned string in blackBox. It then shows PayForLiveDialog with the current
     * price and prepay cards.
     */
    public final void showPayDialog() {
        HashMap<String, Object> options = new HashMap<>();
        options.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, Boolean.FALSE);
        FMAgent.initWithCallback(this, AppConstants.environment, options, new FMCallback() {
            @Override
            public void onEvent(String s) {
                LiveActivity.this.blackBox = s;
            }
        });
        PayForLiveDialog dialog = PayForLiveDialog.newInstance(price, prepayList);
        dialog.listener = new LivePasswordChoiceListener(this);
        dialog.show(this, "CommonDialog");
    }

    /**
     * Saves the room background URL in the per-live cache (empty when none), creates the adapter
     * on the current RTC engine and ties the page indicator to the pager. showLiveRoom and the
     * portrait rebuild call it before updateLiveState.
     */
    public final void initViewPager() {
        SpUtils cache = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + LiveActivity.this.liveId);
        String background = this.liveInfo.getBackground() != null ? this.liveInfo.getBackground() : "";
        KvCache.Editor editor = cache.sp.editor;
        editor.putString("setBackgroundUrl", background);
        editor.apply();
        pagerAdapter = new ViewPagerAdapter(this, getRtcEngine());
        view_pager.setAdapter(pagerAdapter);
        IndicatorOptions options = new IndicatorOptions();

        int normalColor = getResources().getColor(R.color.color_c4_78);
        int checkedColor = getResources().getColor(R.color.white);

        options.setSliderColor(normalColor, checkedColor);
        options.setSliderWidth(getResources().getDimension(R.dimen.dp_8));
        options.setSliderHeight(getResources().getDimension(R.dimen.dp_8));
        options.setSlideMode(3);
        options.setIndicatorStyle(0);
        // Page count is read once here, while the adapter is still empty; refreshMainVideo calls
        // notifyDataChanged after data arrives.
        options.setPageSize(pagerAdapter.getItemCount());
        indicator_view.setIndicatorOptions(options);
        indicator_view.setupWithViewPager(view_pager);
        // Forwards scroll and selection to the indicator so its dots follow manual swipes.
        view_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator_view.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator_view.onPageSelected(position);
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1001) {
            toggleVideo();
        } else if (requestCode == 1002) {
            presenter.updateAttendee(liveId, String.valueOf(this.liveInfo.getUser_id()), "unmute");
            getRtcEngine().enableLocalAudio(false);
            getRtcEngine().enableLocalAudio(true);
            this.liveInfo.getSettings().setMute(false);
            updateAudioState();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
        boolean someDenied = false;
        for (String permission : perms) {
            if (!helper.shouldShowRequestPermissionRationale(permission)) {
                someDenied = true;
                break;
            }
        }

        if (someDenied) {
            if (requestCode == 1001) {
                String title = getString(R.string.dialog_permission_camera_title);
                String rationale = getString(R.string.dialog_permission_camera_content);
                String positiveButtonText = getString(R.string.common_go_setting);
                String negativeButtonText = null;
                // Fall back to the default texts when empty
                if (TextUtils.isEmpty(rationale)) rationale = getString(R.string.rationale_ask_again);
                if (TextUtils.isEmpty(title)) title = getString(R.string.title_settings_dialog);
                if (TextUtils.isEmpty(positiveButtonText)) positiveButtonText = getString(android.R.string.ok);
                if (TextUtils.isEmpty(negativeButtonText)) negativeButtonText = getString(android.R.string.cancel);

                new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText).setNegativeButton(negativeButtonText)
                        .setRequestCode(16061).build()
                        .show();

                // Setting videoEnabled to true and then toggling always ends with video off and
                // the engine's local video disabled.
                this.videoEnabled = true;
                toggleVideo();
            } else if (requestCode == 1002) {
                String title = getString(R.string.dialog_permission_mic_title);
                String rationale = getString(R.string.dialog_permission_mic_content);
                String positiveButtonText = getString(R.string.common_go_setting);
                String negativeButtonText = null;
                // Fall back to the default texts when empty
                if (TextUtils.isEmpty(rationale)) rationale = getString(R.string.rationale_ask_again);
                if (TextUtils.isEmpty(title)) title = getString(R.string.title_settings_dialog);
                if (TextUtils.isEmpty(positiveButtonText)) positiveButtonText = getString(android.R.string.ok);
                if (TextUtils.isEmpty(negativeButtonText)) negativeButtonText = getString(android.R.string.cancel);

                new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText).setNegativeButton(negativeButtonText)
                        .setRequestCode(16061).build()
                        .show();
                // A denied mic leaves the user muted, and the new mute state is published in the
                // user's RTM attributes.
                this.liveInfo.getSettings().setMute(true);
                updateAudioState();
                updateLocalUserAttributes();
            }
        } else {
            if (requestCode == 1001) {
                AppHelper.showErrorToast(getString(R.string.live_video_auth_fail));
                this.videoEnabled = true;
                toggleVideo();
            } else if (requestCode == 1002) {
                AppHelper.showErrorToast(getString(R.string.live_voice_auth_fail));
                this.liveInfo.getSettings().setMute(true);
                updateAudioState();
                updateLocalUserAttributes();
            }
        }
    }

    @Override
    public void onClose() {
        presenter.enterLive(this.liveId, this.liveToken);
    }

    @Override
    public void onReset() {
        this.liveInfo.setState("stopped");
        sendLiveAction("unpublish", "");
        leaveChannel();
        showWaitingPage(3);
    }

    @Override
    public void onLivePreStopped() {
        sendLiveAction("preStop", "");
        AppHelper.showResToast(R.string.toast_operated_successfully);
    }

    @Override
    public void onBackgroundSet() {
        LiveEventBus.get("refresh_background").post("");
        sendLiveAction("setBackground", "");
    }

    @Override
    public void showOssToken(OssToken assetInfo) {
        String fileName = System.currentTimeMillis() + ".jpg";

        String fullKey = assetInfo.getAllow_path() + "/" + fileName;
        OssUploader ossHelper = new OssUploader(getApplication(),
                assetInfo.getId(),
                assetInfo.getSecret(),
                assetInfo.getToken(),
                assetInfo.getAccelerate_endpoint(),
                assetInfo.getBucket());
        ossHelper.init();
        ossHelper.upload(fullKey, selectedImagePath);
        ossHelper.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progress == 100) {
                            hideLoading();
                            LiveEventBus.get("selectImgSuccess").post(assetInfo.getDomain() + "/" + fullKey);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onCount(int count) {
        tvQuestionStyle.setVisibility(View.GONE);
        switch (count) {
            case 10005:
                showWaitingPage(7);
                break;
            case 10006:
                showWaitingPage(6);
                break;
            case 10007:
                showWaitingPage(5);
                break;
            case 10008:
                showWaitingPage(3);
                break;
            case 10009:
                AppHelper.showErrorToast(getString(R.string.live_wrong_psd));
                break;
            case 10029:
                presenter.view.showLoading();
                presenter.api.getEventInfo(this.eventId, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EventInfoObserver(presenter));
                break;

            case 10031:
                showWaitingPage(12);
                break;

            case 10018:
                presenter.api.getOrderInfo("Meeting", this.meetingId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GoodsObserver(presenter));
                presenter.api.getLiveContacts(this.liveId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ContactObserver(presenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        liveInfo.setMonitor(message);
        LiveEventBus.get("REFRESH_LiveMemberDialog").post(liveInfo);
    }

    @Override
    public void onLoadDone() {
        liveInfo = null;
        finish();
    }

    @Override
    public void showLiveRoom(LiveInfo data) {
        // Remember when this live was first entered
        String currentLiveId = liveId;
        List<LiveFlag> liveFlags = SpUtils.getDefault().getList("live_flag", LiveFlag.class);
        boolean recorded = false;
        if (liveFlags != null && liveFlags.size() > 0) {
            for (LiveFlag liveFlag : liveFlags) {
                if (liveFlag.getLiveId().equals(currentLiveId)) {
                    recorded = true;
                    break;
                }
            }
        } else {
            liveFlags = new ArrayList<>();
        }
        if (!recorded) {
            liveFlags.add(new LiveFlag(currentLiveId, System.currentTimeMillis()));
            SpUtils.getDefault().putList("live_flag", liveFlags);
        }
        liveInfo = data;
        if (liveInfo.getVendor().equals("rtmp")) {
            Intent intent = new Intent(this, RelayActivity.class);
            intent.putExtra("from", fromType);
            intent.putExtra("url", liveUrl);
            startActivity(intent);
            this.finish();
        } else {
            tvQuestionStyle.setVisibility(View.VISIBLE);
            //加入频道
            if (!getApp().channelJoined) {
                BaseApplication g = getApp();
                String appId = liveInfo.getApp_id();
                g.rtcManager = new RtcManager(g, appId);
                g.channelJoined = true;
                RtcEventHandler dispatcher = getApp().rtcManager.eventHandler;
                if (dispatcher != null && !dispatcher.listeners.contains(this)) {
                    dispatcher.listeners.add(this);
                }

                (rtmManager = RtmManager.getInstance()).rtmClient = getRtmClient();
                RtmManager manager = rtmManager;
                if (!manager.listeners.contains(this)) {
                    manager.listeners.add(this);
                }
                new Handler(getMainLooper());
                if (liveInfo!=null&&liveInfo.getRole().equals("audience")&&liveInfo.getSettings().isMute()){
                    getRtcEngine().setClientRole(2);
                }else {
                    getRtcEngine().setClientRole(1);
                }
                // Arguments are token, channel name, optional info string and this user's numeric
                // id.
                getRtcEngine().joinChannel(liveInfo.getRtc().getToken(), liveInfo.getRtc().getChannel(), "Extra Optional Data", liveInfo.getUser_id());
                // RTM login follows the RTC join; its success path joins the signalling channel
                // and loads the attributes.
                loginRtm();
            }
            //会议金额
            if (liveInfo.getMeeting()!=null&&liveInfo.getMeeting().getCurrent_price()!=null){
                // current_price is a numeric string, for example "30" gives 30.
                price = Integer.valueOf(liveInfo.getMeeting().getCurrent_price());
            }
            //弹出是否购票框
            if (liveInfo.getRemindered_at() != null && this.liveInfo != null && "audience".equals(this.liveInfo.getRole()) && this.liveInfo.getMeeting() != null) {
                if (!this.liveInfo.getMeeting().isHas_paid()) {
                    DefaultCloseDialog mDialog = DefaultCloseDialog.newInstance(getResources().getString(R.string.live_free_finish), getResources().getString(R.string.live_pay_for_continue), getResources().getString(R.string.live_try_vip), getString(R.string.live_user_pay) + price + getString(R.string.live_user_a_currency), 2);
                    mDialog.listener = new LiveVipDialogCallback(LiveActivity.this);
                    mDialog.show(this, "DefaultCloseDialog");
                }
            }
            if (this.liveInfo.getRole().equals("broadcaster")) {
                presenter.fetchLiveUrl(this.liveId);
            }
            // initViewPager must come before updateLiveState, because updateLiveState reaches
            // refreshMainVideo, which needs pagerAdapter.
            initViewPager();
            updateLiveState();
            updateUnreadCount();
        }
    }

    @Override
    public void showRefreshToken(RefreshToken data) {
        getRtcEngine().renewToken(data.getRtc());
        getRtmClient().renewToken(data.getRtm(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    @Override
    public void showPrepays(List<Prepay> prepays) {
        prepayList = prepays;
    }

    @Override
    public void showGoods(Goods data) {
        if (data.isHas_paid()) {
            showWaitingPage(10);
        } else {
            if (data.getGoods_info() != null) {
                price = data.getGoods_info().getCurrent_price();
            }else {
                price = 0;
            }
            tv_meeting_price.setText(getString(R.string.live_user_pay)  + price + getString(R.string.live_user_a_currency));

            showWaitingPage(8);
        }
    }

    @Override
    public void showCallInfo(CallInfo Response) {
        String content = Response.getDescription();
        String code= Response.getExtra_link();
        BaseDialog dialog = new CallPhoneInDialog();
        CallPhoneInDialog.content = (content == null) ? "" : content;
        CallPhoneInDialog.moreLink = (code == null) ? "" : code;
        dialog.show(this, "CallPhoneInDialog");
    }

    @Override
    public void showFiles(List<FileInfo> fileList) {
        liveInfo.setLive_preview_files(fileList);
        sendLiveAction("setPreviewFiles",null);
    }

    @Override
    public void showUploadOssToken(OssToken assetInfo) {
        String suffix = previewFilePath.substring(previewFilePath.lastIndexOf(".") + 1);
        String fileName = System.currentTimeMillis() + "." + suffix;
        String fullKey = assetInfo.getAllow_path() + "/" + fileName;
        OssUploader ossHelper = new OssUploader(getApplication(),
                assetInfo.getId(),
                assetInfo.getSecret(),
                assetInfo.getToken(),
                assetInfo.getAccelerate_endpoint(),
                assetInfo.getBucket());
        ossHelper.init();
        ossHelper.upload(fullKey, previewFilePath);
        ossHelper.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progress == 100) {
                            hideLoading();
                            // The display name is the part after the last "/", with spaces
                            // removed; "Report Q1.pdf" becomes "ReportQ1.pdf". It is registered
                            // with the uploaded URL through uploadLivePreviewFiles.
                            String fileName = previewFilePath.substring(previewFilePath.lastIndexOf("/") + 1);
                            fileName = fileName.replace(" ", "");
                            String url = assetInfo.getDomain() + "/" + fullKey;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("file_name", fileName);
                            map.put("url", url);
                            presenter.view.showLoading();
                            presenter.api.uploadLivePreviewFiles(liveId, AppUtils.buildJsonRequestBody(map))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new UpdateHostCallback(presenter));
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showItemInfos(List<MemberInfo> list) {
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("MUTE_AUDIENCE_LIST", list);
        LiveEventBus.get("MUTE_AUDIENCE_LIST_REFRESH").post(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 16061) {
                Logger.log("AppSettingsDialog-----");
            } else if (requestCode == 1002) {
                Logger.log("state---\u6700\u7ec8\u62ff\u5230\u6743\u9650");
            } else if (requestCode == 188 || requestCode == 909) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                Logger.log(resultList.get(0).getCutPath());
                selectedImagePath = resultList.get(0).getCutPath();
                presenter.fetchOssToken("live_background");
            }else if (requestCode==1001){
                if (data != null) {
                    previewFilePath = FileUtils.getFilePath(this, data.getData());
                    presenter.fetchOssToken("live_preview_file");
                }
            }
        }

    }

    @Override
    public void showCallOuts(List<CallOut> list) {
        List<MemberInfo> onlineList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (CallOut c : list) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUserId(c.getAgora_user_id());
                memberInfo.setName(c.getTitle());
                memberInfo.setRole("call");
                memberInfo.setPhoneNumber(c.getPhone_number());
                memberInfo.setMute(false);
                onlineList.add(memberInfo);
            }
        }
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("CALL_ONLINE_LIST", onlineList);
        LiveEventBus.get("CALL_ONLINE_LIST_REFRESH").post(1);
        updateMemberCount();
    }

    /**
     * Empties HOST_LIST, then narrows EXPERT_LIST to experts RTM reports online, keeping their
     * order. HOST_LIST_REFRESH is posted on success, on failure and when there are no experts.
     */
    public final void refreshHostList() {
        List<String> experts = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).getList("EXPERT_LIST", String.class);
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).putList("HOST_LIST",new ArrayList<String>());
        if (experts != null && experts.size() > 0) {
            HashSet<String> set = new HashSet<>(experts);
            getRtmClient().queryPeersOnlineStatus(set, new ResultCallback<Map<String, Boolean>>() {
                @Override
                public void onSuccess(Map<String, Boolean> map) {
                    List<String> onlineExperts = new ArrayList<>();
                    for (String id : experts) {
                        if (map.get(id)) {
                            onlineExperts.add(id);
                        }
                    }
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).putList("EXPERT_LIST", onlineExperts);
                    LiveEventBus.get("HOST_LIST_REFRESH").post(1);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    LiveEventBus.get("HOST_LIST_REFRESH").post(1);
                }
            });

        } else {
            LiveEventBus.get("HOST_LIST_REFRESH").post(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenReceiver != null) {
            screenReceiver.context.unregisterReceiver(screenReceiver.receiver);
        }
        if (getApp().channelJoined && liveInfo!=null) {
            SpUtils.getDefault().putObject("rtc_live_info", this.liveInfo);
            if (getRtmClient() != null && !homeUid.isEmpty() && homeUid.equals(String.valueOf(this.liveInfo.getUser_id()))){
                sendLiveAction("setHomeScreen", "null");
            }
            KvCache.Editor typeEditor = SpUtils.getDefault().sp.editor;
            typeEditor.putString("live_meeting_type", "agora");
            typeEditor.apply();
            SpUtils defaultCache = SpUtils.getDefault();
            String url = liveUrl;
            KvCache.Editor urlEditor = defaultCache.sp.editor;
            urlEditor.putString("live_meeting_url", url);
            urlEditor.apply();
            // The event name is posted only while the meeting has a name and the live is not
            // stopped; otherwise the generic exercise-meeting text is posted.
            if (liveInfo.getMeeting()!=null&&liveInfo.getMeeting().getEvent_name()!=null&&liveInfo.getState()!=null&&!liveInfo.getState().equals("stopped")){
                if (fromType==1){
                    LiveEventBus.get(AppConstants.liveBackPageShowWebView).post(liveInfo.getMeeting().getEvent_name());
                }else {
                    LiveEventBus.get(AppConstants.liveBackPageShow).post(liveInfo.getMeeting().getEvent_name());
                }
            }else {
                if (fromType==1){
                    LiveEventBus.get(AppConstants.liveBackPageShowWebView).post(getString(R.string.live_exercise_meeting));
                }else {
                    LiveEventBus.get(AppConstants.liveBackPageShow).post(getString(R.string.live_exercise_meeting));
                }
            }
        }
        RtcManager g = getApp().rtcManager;
        if (g != null) {
            RtcEventHandler dispatcher = g.eventHandler;
            if (dispatcher != null) {
                dispatcher.listeners.remove(this);
            }
        }
        RtmManager rtmManager = this.rtmManager;
        if (rtmManager != null) {
            rtmManager.listeners.remove(this);
        }
        if (getRtcEngine() != null) {
            getRtcEngine().enableLocalVideo(false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.orientation = 1;
            getWindow().clearFlags(1024);
            setContentView(R.layout.activity_live);
            unbinder = ButterKnife.bind(this);
            headerContent = findViewById(R.id.ll_header_content);
            if (!AppHelper.isNull(headerContent)) {
                headerLeftImage = findViewById(R.id.iv_header_left);
                headerTitle = findViewById(R.id.tv_header_title);
                headerImage = findViewById(R.id.iv_header_img);

                headerContent.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_7),
                        getResources().getDimensionPixelSize(R.dimen.dp_8) +
                                StatusBarUtils.getStatusBarHeight(getBaseContext()),
                        getResources().getDimensionPixelSize(R.dimen.dp_7),
                        getResources().getDimensionPixelSize(R.dimen.dp_7));
            }
            initView();
            Logger.log("\u7ad6\u5c4f\u65b9\u5411----homeUid--" + this.homeUid);
            initViewPager();
            updateLiveState();

            // Restarts the elapsed timer from the saved startTime when one is known.
            if (startTime != null && !startTime.isEmpty()) {
                llt_timer.setVisibility(View.VISIBLE);
                timer.setOnChronometerTickListener(new LiveRotationTimerTickListener(this));
                timer.setBase(Long.valueOf(startTime));
                timer.start();
            }
        } else {
            // Landscape does not rebind ButterKnife: it looks views up into locals, so the bound
            // fields keep pointing at the old views. Only the main-screen user's remote video is
            // shown, in hor_view.
            this.orientation = 0;
            Chronometer timer;
            LinearLayout llt_timer;
            FrameLayout hor_view;
            ImageView img_change_v_screen;
            TextView tv_header_title;
            ImageView iv_header_left;
            TextView tv_question_style;
            SurfaceView remoteSurfaceView;

            getWindow().addFlags(1024);
            setContentView(R.layout.activity_live);
            llt_timer = findViewById(R.id.llt_timer);
            timer = findViewById(R.id.timer);
            tv_header_title = findViewById(R.id.tv_header_title);
            iv_header_left = findViewById(R.id.iv_header_left);
            img_signal_hor = findViewById(R.id.img_signal);
            tv_question_style = findViewById(R.id.tv_question_style);
            hor_view = findViewById(R.id.hor_view);
            img_change_v_screen = findViewById(R.id.img_change_v_screen);
            Logger.log("\u6a2a\u5c4f\u65b9\u5411----homeUid--" + this.homeUid);
            remoteSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
            hor_view.addView(remoteSurfaceView);
            // homeUid must be a numeric string here, because it is parsed as the remote uid.
            if (!this.homeUid.isEmpty()) {
                getRtcEngine().setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_FIT, Integer.valueOf(this.homeUid).intValue()));
            }

            if (startTime != null && !startTime.isEmpty()) {
                llt_timer.setVisibility(View.VISIBLE);
                timer.setOnChronometerTickListener(new ElapsedTickListener(timer));
                timer.setBase(Long.valueOf(startTime));
                timer.start();
            }
            tv_header_title.setOnClickListener(new MeetingInfoClickListener(this));
            iv_header_left.setOnClickListener(new LiveLandscapeCloseClickListener(this));
            tv_question_style.setOnClickListener(new LiveHelpClickListener(this));
            img_change_v_screen.setOnClickListener(new OrientationClickListener(this));
        }

    }

    public final void updatePreviewFilesButton() {
        // Only non-broadcasters get the preview-files button, and only when files exist. Hosts
        // manage files elsewhere.
        if (!this.liveInfo.getRole().equals("broadcaster")){
            if (liveInfo.getLive_preview_files()!=null&&liveInfo.getLive_preview_files().size()>0){
                llt_show_file.setVisibility(View.VISIBLE);
                llt_show_file.setOnClickListener(new LivePreviewClickListener(this));
            }else {
                llt_show_file.setVisibility(View.GONE);
            }
        }else {
            llt_show_file.setVisibility(View.GONE);
        }
    }

    @Override
    public void onJoinSuccess(String channel, int uid, int elapsed) {
        // Masking with 0xffffffffL logs the uid as unsigned, since the SDK's int uid can be
        // negative. The "living_id" marker is removed once the join succeeds.
        Logger.log("RTC\u672c\u5730\u52a0\u5165\u9891\u9053\u6210\u529f, uid:---- " + (uid & 0xffffffffL));
        KvCache.Editor editor = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).sp.editor;
        editor.remove("living_id");
        editor.apply();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * flag goes to the callback; callers pass true only for the last user in a batch.
     */
    public final void queryUserAttributes(String user_id,boolean flag) {
        getRtmClient().getUserAttributes(user_id, new AttributesCallback(LiveActivity.this,user_id,flag));
    }

    /**
     * Runs only when the event lists broadcasters. It records or clears the online player,
     * refreshes the count, checks who is online among hosts, experts and unmuted or hand-raised
     * audience, and loads missing member attributes. Affected users are then cached, and the
     * audience list is reloaded on every call.
     */
    public final void refreshOnlineMembers(RoomEvent rtmMessage, boolean canUpdate) {
        if (rtmMessage.getBroadcasters()!=null){
            OnlinePlayer onlinePlayer = rtmMessage.getOnlinePlayer();
            if (onlinePlayer!=null){
                hasOnlineChannelUser = true;
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUserId(onlinePlayer.getId());
                memberInfo.setName(onlinePlayer.getOnlinePlayerName());
                memberInfo.setRole("online_player");
                memberInfo.setMute(false);
                SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).putObject("ONLINE_PLAYER", memberInfo);
                SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).putObject("live_"+onlinePlayer.getId(),memberInfo);
            }else {
                hasOnlineChannelUser = false;
                KvCache.Editor editor = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).sp.editor;
                editor.remove("ONLINE_PLAYER");
                editor.apply();
            }
            runOnUiThread(this::updateMemberCount);

            List<String> unmutes = new ArrayList<>();
            // getUnmuteAudiences is read without a null check; hands-up users are optional.
            unmutes.addAll(rtmMessage.getUnmuteAudiences());
            if ( rtmMessage.getHandsUpAudiences()!=null ){
                unmutes.addAll(rtmMessage.getHandsUpAudiences());
            }

            List<String> hosts = rtmMessage.getBroadcasters();
            List<String> experts = rtmMessage.getExperts();
            List<String> users = new ArrayList<>();
            users.addAll(hosts);
            users.addAll(experts);
            users.addAll(unmutes);
            // The set removes duplicates before the online query; for example, hosts [1], experts
            // [2] and unmutes [1,3] give {1,2,3}.
            HashSet<String> set2 = new HashSet<>(users);
            getRtmClient().queryPeersOnlineStatus(set2, new LiveMemberListCallback(LiveActivity.this,hosts,experts,unmutes));

            // With canUpdate, attributes are fetched only for users not yet cached; otherwise
            // every listed user is fetched again. In both cases the last index carries flag true.
            if (canUpdate){
                List<String> hosts2 = rtmMessage.getBroadcasters();
                List<String> experts2 = rtmMessage.getExperts();
                List<String> users2 = new ArrayList<>();
                users2.addAll(hosts2);
                users2.addAll(experts2);
                users2.addAll(unmutes);
                if (users2.size()>0){
                    for (int k=0;k<users2.size();k++){
                        MemberInfo info = SpUtils
                                .getInstance(AppConstants.spLiveNameSpaceKey + liveId).getObject("live_"+users2.get(k), MemberInfo.class);
                        if (info==null){
                            queryUserAttributes(users2.get(k),k==users2.size()-1);
                        }
                    }
                }
            }else {
                List<String> hosts2 = rtmMessage.getBroadcasters();
                List<String> experts2 = rtmMessage.getExperts();
                List<String> users2 = new ArrayList<>();
                users2.addAll(hosts2);
                users2.addAll(experts2);
                users2.addAll(unmutes);
                if (users2.size()>0){
                    for (int k=0;k<users2.size();k++){
                        queryUserAttributes(users2.get(k),k==users2.size()-1);
                    }
                }
            }
        }

        if (rtmMessage.getAffectUsers() != null && rtmMessage.getAffectUsers().size() > 0) {
            if (rtmMessage.getAffectUserInfos() != null && rtmMessage.getAffectUserInfos().size() > 0) {
                for (MemberInfo m : rtmMessage.getAffectUserInfos()) {
                    // Posts -1 for muted and 0 for unmuted on each user's voice channel, then
                    // caches the MemberInfo. Without infos, attributes are fetched instead.
                    LiveEventBus.get("live_voice_" + m.getUserId()).post(m.isMute() ? -1 : 0);
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).putObject("live_"+m.getUserId(), m);
                }

                LiveEventBus.get("HOST_LIST_REFRESH").post(1);
                LiveEventBus.get("REFRESH_VIDEO_VOICE").post(1);
            } else {
                for (int k=0;k<rtmMessage.getAffectUsers().size();k++){
                    queryUserAttributes(rtmMessage.getAffectUsers().get(k),k==rtmMessage.getAffectUsers().size()-1);
                }
            }
        }
        // Reloads the audience list, page 1 with size 9999, every time.
        presenter.api.listLiveAttendees(liveId,"audience",1,9999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudienceListCallback(presenter));
    }

    @Override
    public void showItemSelection(RoomEvent roomEvent) {
        refreshOnlineMembers(roomEvent, true);
    }

    @Override
    public void showItemSelectionUpdate(RoomEvent roomEvent) {
        liveInfo.setAllow_public_channel(roomEvent.isAllowPublicChannel());
        liveInfo.setAnnouncement(roomEvent.getAnnouncement());
        updateNotice();
        LiveEventBus.get("REFRESH_LiveMemberDialog").post(liveInfo);
    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        Logger.log("onRtmMemberLeft---" + rtmChannelMember.getUserId());
        if (this.liveInfo.getRole().equals("broadcaster")){
            List<String>  mList = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey+this.liveId).getList("HOST_LIST", String.class);
            List<String>  eList = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey+this.liveId).getList("EXPERT_LIST", String.class);
            List<String>  uList = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey+this.liveId).getList("UNMUTE_AUDIENCE_LIST", String.class);

            if (mList!=null&&mList.size()>0){
                mList.remove(rtmChannelMember.getUserId());
            }
            if (eList!=null&&eList.size()>0){
                eList.remove(rtmChannelMember.getUserId());
            }
            if (uList!=null&&uList.size()>0){
                uList.remove(rtmChannelMember.getUserId());
            }

            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("HOST_LIST", mList);
            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("EXPERT_LIST", eList);
            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putList("UNMUTE_AUDIENCE_LIST", uList);

            LiveEventBus.get("HOST_LIST_REFRESH").post(1);
        }

    }

    @Override
    public void onTokenWillExpire(String token) {
        // Token refresh runs on the main thread. Its result reaches showRefreshToken, which renews
        // both tokens.
        runOnUiThread(new LiveTokenRequestTask(LiveActivity.this, token));
    }

    /**
     * The RTM token ran out: the same refresh renews both tokens (showRefreshToken).
     */
    @Override
    public void onTokenExpired() {
        runOnUiThread(new LiveTokenRequestTask(LiveActivity.this, liveInfo.getRtm().getToken()));
    }

    @Override
    public void onTextMessage(String text) {
        Logger.log(2, "\u70b9\u5bf9\u70b9\u6d88\u606f----", new Object[]{text});
        switch (text) {
            case "allowManageMute":
                this.liveInfo.getSettings().setManage_mute(true);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveAllowManageMuteRunnable(LiveActivity.this));
                break;
            // Role changes reset mute, visibility and hand state together and post liveInfo, so
            // the member dialog shows the new rights.
            case "toBroadcaster":
                this.liveInfo.setRole("broadcaster");
                this.liveInfo.getSettings().setMute(false);
                this.liveInfo.getSettings().setView_attendee(true);
                this.liveInfo.getSettings().setView_member_count(true);
                this.liveInfo.getSettings().setView_message(true);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveSetHostTask(LiveActivity.this));
                LiveEventBus.get("REFRESH_LiveMemberDialog").post(this.liveInfo);
                break;
            case "stopUserVideo":
                runOnUiThread(new LiveStoppedNotifier(LiveActivity.this));
                break;
            case "allowViewCount":
                this.liveInfo.getSettings().setView_member_count(true);
                runOnUiThread(new LiveAllowViewCountRunnable(LiveActivity.this));
                break;
            case "stopViewAllList":
                this.liveInfo.getSettings().setView_attendee(false);
                runOnUiThread(new LiveInfoRefreshTask(LiveActivity.this));
                break;
            case "unmuteVolume":
                this.liveInfo.getSettings().setMute(false);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveUnmuteTask(LiveActivity.this));
                break;
            case "allowViewAllList":
                this.liveInfo.getSettings().setView_attendee(true);
                runOnUiThread(new LiveAllowViewAllListRunnable(LiveActivity.this));
                break;
            case "handsDown":
                // Only an audience member lowers a raised hand; other roles ignore handsDown.
                if (this.liveInfo.getRole().equals("audience")) {
                    this.liveInfo.getSettings().setHands_up("null");
                    runOnUiThread(new HandUpCancelRunnable(LiveActivity.this));
                }
                break;
            case "stopManageMute":
                this.liveInfo.getSettings().setManage_mute(false);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveStopManageMuteRunnable(LiveActivity.this));
                break;
            case "stopViewMessage":
                this.liveInfo.getSettings().setView_message(false);
                runOnUiThread(new LiveInfoRefreshRunnable(LiveActivity.this));
                break;
            case "stopViewCount":
                this.liveInfo.getSettings().setView_member_count(false);
                runOnUiThread(new LiveStopViewCountRunnable(LiveActivity.this));
                break;
            case "toAudience":
                this.liveInfo.setRole("audience");
                this.liveInfo.getSettings().setMute(true);
                this.liveInfo.getSettings().setView_attendee(false);
                this.liveInfo.getSettings().setView_member_count(false);
                this.liveInfo.getSettings().setView_message(false);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new AudienceSetRunnable(LiveActivity.this));
                LiveEventBus.get("REFRESH_LiveMemberDialog").post(this.liveInfo);
                break;
            case "allowViewMessage":
                this.liveInfo.getSettings().setView_message(true);
                runOnUiThread(new LiveRefreshRunnable(LiveActivity.this));
                break;
            // recallBroadcaster makes this user audience like toAudience, but leaves hands_up as
            // it is.
            case "recallBroadcaster":
                this.liveInfo.setRole("audience");
                this.liveInfo.getSettings().setMute(true);
                this.liveInfo.getSettings().setView_attendee(false);
                this.liveInfo.getSettings().setView_member_count(false);
                this.liveInfo.getSettings().setView_message(false);
                runOnUiThread(new LiveHostCallBackRunnable(LiveActivity.this));
                LiveEventBus.get("REFRESH_LiveMemberDialog").post(this.liveInfo);
                break;
            case "muteVolume":
                this.liveInfo.getSettings().setMute(true);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveVoiceMutedRunnable(LiveActivity.this));
                break;
            case "toExpert":
                this.liveInfo.setRole("expert");
                this.liveInfo.getSettings().setMute(false);
                this.liveInfo.getSettings().setView_attendee(false);
                this.liveInfo.getSettings().setView_member_count(false);
                this.liveInfo.getSettings().setView_message(false);
                this.liveInfo.getSettings().setHands_up("null");
                runOnUiThread(new LiveExpertSetTask(LiveActivity.this));
                LiveEventBus.get("REFRESH_LiveMemberDialog").post(this.liveInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChannelMessage(RoomEvent roomEvent, String user_id) {
        Logger.error("\u9891\u9053\u6d88\u606f--rtmMessage--", new Gson().toJson(roomEvent));
        switch (roomEvent.getAction()) {
            case "refresh":
                runOnUiThread(new LiveRefreshTask(LiveActivity.this,roomEvent));
                break;
            case "chat":
                if (roomEvent.isPublic()) {
                    // Public chat adds one to the stored public unread count. The value posted on
                    // REFRESH_read_num is the count read before that increment.
                    int public_un_read_num = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveInfo.getId()).getInt("public_un_read_num" + this.liveInfo.getUser_id(), 0);
                    SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveInfo.getId()).putInt("public_un_read_num" + this.liveInfo.getUser_id(), public_un_read_num + 1);
                    LiveEventBus.get("REFRESH_public_read_num").post(1);
                    LiveEventBus.get("REFRESH_read_num").post(public_un_read_num);
                    savePublicChatMessage(roomEvent.getGroupId(), user_id, roomEvent.getMsg(), roomEvent.getTime());
                } else {
                    // Private chat is kept when viewing messages is allowed, when it belongs to
                    // this user's own group, or when it belongs to the first cached host's group.
                    if (this.liveInfo.getSettings().isView_message()) {
                        saveGroupChatMessage(roomEvent.getGroupId(), user_id, roomEvent.getMsg(), roomEvent.getTime());
                    } else {
                        if (roomEvent.getGroupId().equals(String.valueOf(this.liveInfo.getUser_id()))) {
                            saveGroupChatMessage(roomEvent.getGroupId(), user_id, roomEvent.getMsg(), roomEvent.getTime());
                        } else {
                            List<String> hosts = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveId).getList("HOST_LIST", String.class);

                            if (hosts != null && hosts.size() > 0 && roomEvent.getGroupId().equals(hosts.get(0))) {
                                saveGroupChatMessage(roomEvent.getGroupId(), user_id, roomEvent.getMsg(), roomEvent.getTime());
                            }
                        }
                    }
                }
                break;
            case "imm_state_change":
                runOnUiThread(new LivePreviewFilesReloadTask(LiveActivity.this));
                break;

            case "pstn_state_change":
                runOnUiThread(new LiveCallStateTask(LiveActivity.this,roomEvent));
                break;
            case "kick_reminder":
                // affectUsers holds ids as strings, so the numeric user id is turned into text
                // before the check.
                if (roomEvent.getAffectUsers().contains(this.liveInfo.getUser_id() + "")) {
                    DefaultCloseDialog mDialog = DefaultCloseDialog.newInstance(getResources().getString(R.string.live_free_finish), getResources().getString(R.string.live_pay_for_continue), getResources().getString(R.string.live_try_vip), getString(R.string.live_user_pay) + price + getString(R.string.live_user_a_currency), 2);
                    mDialog.listener = new TryVipCallback(LiveActivity.this);
                    mDialog.show(this, "DefaultCloseDialog");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttributesChanged(List<RtmChannelAttribute> list) {
        Logger.error("\u5c5e\u6027\u66f4\u65b0\u76d1\u542c--", new Gson().toJson(list));
        for (RtmChannelAttribute rtmChannelAttribute : list) {
            switch (rtmChannelAttribute.getKey()) {
                case "action":
                    if (rtmChannelAttribute.getValue().equals("prepare")) {
                        this.liveInfo.setState("preparing");
                        runOnUiThread(new LiveRoleCheckTask(LiveActivity.this));

                    } else if (rtmChannelAttribute.getValue().equals("start")) {
                        this.liveInfo.setState("streaming");
                        runOnUiThread(new LiveStartAttributeChangeRunnable(LiveActivity.this));
                    } else if (rtmChannelAttribute.getValue().equals("preStop")) {
                        // preStop keeps hosts and experts streaming and stops everyone else, like
                        // the pre_stopped case in updateLiveState.
                        if (this.liveInfo.getRole().equals("broadcaster") || this.liveInfo.getRole().equals("expert")) {
                            this.liveInfo.setState("streaming");
                            runOnUiThread(new LiveResetRunnable(LiveActivity.this));
                        } else {
                            this.liveInfo.setState("stopped");
                            runOnUiThread(new LiveStoppedPageTask(LiveActivity.this));
                        }
                    } else if (rtmChannelAttribute.getValue().equals("unpublish")) {
                        this.liveInfo.setState("stopped");
                        runOnUiThread(new LiveActivityTask(LiveActivity.this));
                    }
                    break;
                case "previewFiles":
                    runOnUiThread(new LiveAttributeUpdateTask(LiveActivity.this,rtmChannelAttribute));
                    break;

                case "startTime":
                    // Only the first startTime is kept, so a second "start" does not restart the
                    // timer.
                    if (startTime.isEmpty()) {
                        this.startTime = rtmChannelAttribute.getValue();
                        runOnUiThread(new LiveTimerAttributeChangeStartTask(LiveActivity.this));
                    }
                    break;
                case "shareScreenId":
                    if (rtmChannelAttribute.getValue() != null && !rtmChannelAttribute.getValue().equals("null") && !rtmChannelAttribute.getValue().isEmpty()) {
                        this.shareScreenUid = rtmChannelAttribute.getValue();

                        // The cached MemberInfo is looked up under the last updater's id and saved
                        // again under the shared value's key with the share id set.
                        MemberInfo memberInfo = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).getObject("live_" + rtmChannelAttribute.getLastUpdateUserId(), MemberInfo.class);
                        if (memberInfo != null) {
                            memberInfo.setShareScreenId(rtmChannelAttribute.getValue());
                            SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + this.liveId).putObject("live_" + rtmChannelAttribute.getValue(), memberInfo);
                        }

                    } else {
                        this.shareScreenUid = "";
                    }
                    LiveEventBus.get("LIVE_SHARE_SCREEN_CHANGE").post(this.shareScreenUid);
                    break;
                case "backgroundUrl":
                    this.liveInfo.setBackground(rtmChannelAttribute.getValue());
                    runOnUiThread(new LiveBackgroundRunnable(LiveActivity.this,rtmChannelAttribute));
                    break;
                case "setHomeUid":
                    String new_home_uid = rtmChannelAttribute.getValue() != null && !rtmChannelAttribute.getValue().equals("null") && !rtmChannelAttribute.getValue().isEmpty() ? rtmChannelAttribute.getValue() : "";
                    // Rebuilds the view only when the main screen really changes.
                    if (!new_home_uid.equals(this.homeUid)) {
                        this.homeUid = new_home_uid;
                        runOnUiThread(new LiveOrientationRunnable(LiveActivity.this));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // Only the upload (tx) quality is passed on for the signal icon.
        this.runOnUiThread(new LiveNetworkSignalRunnable(LiveActivity.this,uid,txQuality));
    }

    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        this.runOnUiThread(new LiveVoiceVolumeTask(LiveActivity.this,speakers));
    }

    @Override
    public void onFirstRemoteFrame(int uid, int width, int height, int elapsed) {
        Logger.log("\u8fdc\u7aef\u6d41\u7b2c\u4e00\u5e27:uid---- " + uid + "--width--" + width + "--height--" + height + "--elapsed--" + elapsed);

    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        Logger.log("\u8fdc\u7aef\u6d41\u72b6\u6001\u53d8\u5316:uid---- " + uid + "--state--" + state + "--reason--" + reason);
        // && binds tighter than ||, so remote video is added when state is 1, or when state is 2
        // and reason is 6. It is removed when state is 0 and reason is 5 or 7.
        if (state == 1 || state == 2 && reason == 6) {
            runOnUiThread(new RemoteViewAddRunnable(LiveActivity.this, uid));
        }
        if (state == 0 && (reason == 5 || reason == 7)) {
            runOnUiThread(new LiveRemoteViewRemoveTask(LiveActivity.this, uid));
        }
    }

    @Override
    public void onConnectionChanged(int state, int reason) {
        String descrition;
        Logger.log("RtmState-----" + ((state == 1) ? "\u521d\u59cb\u72b6\u6001\u3002SDK \u672a\u8fde\u63a5\u5230 Agora RTM \u7cfb\u7edf\u3002" :
                (state == 2) ? "\u6b63\u5728\u767b\u5f55 Agora RTM \u7cfb\u7edf\u3002" :
                        state == 3 ? "\u5df2\u767b\u5f55 Agora RTM \u7cfb\u7edf\u3002" :
                                state == 4 ? "SDK \u4e0e Agora RTM \u7cfb\u7edf\u8fde\u63a5\u7531\u4e8e\u7f51\u7edc\u539f\u56e0\u51fa\u73b0\u4e2d\u65ad\uff0cSDK \u6b63\u5728\u5c1d\u8bd5\u81ea\u52a8\u91cd\u8fde Agora RTM \u7cfb\u7edf\u3002" :
                                        state == 5 ? "SDK \u505c\u6b62\u767b\u5f55 Agora RTM \u7cfb\u7edf\u3002" :
                                                ""));
        switch (reason) {
            case 1:
                descrition = "SDK \u6b63\u5728\u767b\u5f55 Agora RTM \u7cfb\u7edf\u3002";
                break;
            case 2:
                descrition = "SDK \u767b\u5f55 Agora RTM \u7cfb\u7edf\u6210\u529f\u3002";
                break;
            case 3:
                descrition = "SDK \u767b\u5f55 Agora RTM \u7cfb\u7edf\u5931\u8d25\u3002";
                break;
            case 4:
                descrition = "SDK \u65e0\u6cd5\u767b\u5f55 Agora RTM \u7cfb\u7edf\u8d85\u8fc7 6 \u79d2\uff0c\u505c\u6b62\u767b\u5f55\u3002\u53ef\u80fd\u539f\u56e0\uff1a\u7528\u6237\u6b63\u5904\u4e8e CONNECTION_STATE_ABORTED \u72b6\u6001\u6216 CONNECTION_STATE_RECONNECTING \u72b6\u6001\u3002";
                break;
            case 5:
                descrition = "SDK \u4e0e Agora RTM \u7cfb\u7edf\u7684\u8fde\u63a5\u88ab\u4e2d\u65ad\u3002";
                break;
            case 6:
                descrition = "\u7528\u6237\u5df2\u8c03\u7528 logout() \u65b9\u6cd5\u767b\u51fa Agora RTM \u7cfb\u7edf\u3002";
                break;
            case 7:
                descrition = "SDK \u88ab\u670d\u52a1\u5668\u7981\u6b62\u767b\u5f55 Agora RTM \u7cfb\u7edf\u3002";
                break;
            case 8:
                descrition = "\u53e6\u4e00\u4e2a\u7528\u6237\u6b63\u4ee5\u76f8\u540c\u7684\u7528\u6237 ID \u767b\u9646 Agora RTM \u7cfb\u7edf\u3002";
                break;
            default:
                descrition = "";
        }
        Logger.log("RtmReason-----" + descrition);
        // Logged in elsewhere with the same user id
        if (state == 5 && reason == 8) {
            runOnUiThread(new LiveOtherAccountDialogTask(LiveActivity.this));
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        String descrition;
        Logger.log("Rtc-state----" + ((state == 1) ? "\u7f51\u7edc\u8fde\u63a5\u65ad\u5f00" :
                (state == 2) ? "\u5efa\u7acb\u7f51\u7edc\u8fde\u63a5\u4e2d" :
                        state == 3 ? "\u7f51\u7edc\u5df2\u8fde\u63a5" :
                                state == 4 ? "\u91cd\u65b0\u5efa\u7acb\u7f51\u7edc\u8fde\u63a5\u4e2d" :
                                        state == 5 ? "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25" :
                                                ""));
        switch (reason) {
            case 0:
                descrition = "\u5efa\u7acb\u7f51\u7edc\u8fde\u63a5\u4e2d";
                break;
            case 1:
                descrition = "\u6210\u529f\u52a0\u5165\u9891\u9053";
                break;
            case 2:
                descrition = "\u7f51\u7edc\u8fde\u63a5\u4e2d\u65ad";
                break;
            case 3:
                descrition = "\u7f51\u7edc\u8fde\u63a5\u88ab\u670d\u52a1\u5668\u7981\u6b62\u3002\u53ef\u80fd\u670d\u52a1\u7aef\u8e22\u4eba\u573a\u666f\u65f6\u4f1a\u62a5\u8fd9\u4e2a\u9519\u3002";
                break;
            case 4:
                descrition = "\u52a0\u5165\u9891\u9053\u5931\u8d25";
                break;
            case 5:
                descrition = "\u79bb\u5f00\u9891\u9053";
                break;
            case 6:
                descrition = "\u4e0d\u662f\u6709\u6548\u7684 APP ID\u3002\u8bf7\u66f4\u6362\u6709\u6548\u7684 APP ID \u91cd\u65b0\u52a0\u5165\u9891\u9053";
                break;
            case 7:
                descrition = "\u4e0d\u662f\u6709\u6548\u7684\u9891\u9053\u540d\u3002\u8bf7\u66f4\u6362\u6709\u6548\u7684\u9891\u9053\u540d\u91cd\u65b0\u52a0\u5165\u9891\u9053";
                break;
            case 8:
                descrition = "\u751f\u6210\u7684 Token \u65e0\u6548\u3002\u4e00\u822c\u6709\u4ee5\u4e0b\u539f\u56e0\uff1a\n\u5728\u63a7\u5236\u53f0\u4e0a\u542f\u7528\u4e86 App Certificate\uff0c\u4f46\u52a0\u5165\u9891\u9053\u672a\u4f7f\u7528 Token\u3002\u5f53\u542f\u7528\u4e86 App Certificate\uff0c\u5fc5\u987b\u4f7f\u7528 Token\n\u5728\u8c03\u7528 joinChannel \u52a0\u5165\u9891\u9053\u65f6\u6307\u5b9a\u7684 uid \u4e0e\u751f\u6210 Token \u65f6\u4f20\u5165\u7684 uid \u4e0d\u4e00\u81f4";
                break;
            case 9:
                descrition = "\u5f53\u524d\u4f7f\u7528\u7684 Token \u8fc7\u671f\uff0c\u4e0d\u518d\u6709\u6548\uff0c\u9700\u8981\u91cd\u65b0\u5728\u4f60\u7684\u670d\u52a1\u7aef\u7533\u8bf7\u751f\u6210 Token";
                break;
            case 10:
                descrition = "\u6b64\u7528\u6237\u88ab\u670d\u52a1\u5668\u7981\u6b62\u3002\u4e00\u822c\u6709\u4ee5\u4e0b\u539f\u56e0\uff1a\n\u7528\u6237\u5df2\u8fdb\u5165\u9891\u9053\uff0c\u518d\u6b21\u8c03\u7528\u52a0\u5165\u9891\u9053\u7684 API\uff0c\u4f8b\u5982 joinChannel\u3002\n\u7528\u6237\u5728\u8c03\u7528 startEchoTest \u8fdb\u884c\u901a\u8bdd\u6d4b\u8bd5\u65f6\u5c1d\u8bd5\u52a0\u5165\u9891\u9053\u3002\u7b49\u5f85\u901a\u8bdd\u6d4b\u8bd5\u7ed3\u675f\u540e\u518d\u52a0\u5165\u9891\u9053\u5373\u53ef\u3002";
                break;
            case 11:
                descrition = "\u7531\u4e8e\u8bbe\u7f6e\u4e86\u4ee3\u7406\u670d\u52a1\u5668\uff0cSDK \u5c1d\u8bd5\u91cd\u8fde";
                break;
            case 12:
                descrition = "\u66f4\u65b0 Token \u5f15\u8d77\u7f51\u7edc\u8fde\u63a5\u72b6\u6001\u6539\u53d8";
                break;
            case 13:
                descrition = "\u5ba2\u6237\u7aef IP \u5730\u5740\u53d8\u66f4\uff0c\u53ef\u80fd\u662f\u7531\u4e8e\u7f51\u7edc\u7c7b\u578b\uff0c\u6216\u7f51\u7edc\u8fd0\u8425\u5546\u7684 IP \u6216\u7aef\u53e3\u53d1\u751f\u6539\u53d8\u5f15\u8d77";
                break;
            case 14:
                descrition = "SDK \u548c\u670d\u52a1\u5668\u8fde\u63a5\u4fdd\u6d3b\u8d85\u65f6\uff0c\u8fdb\u5165\u81ea\u52a8\u91cd\u8fde\u72b6\u6001";
                break;
            default:
                descrition = "";
        }
        Logger.log("Rtc-reason----" + descrition);
        if ((state == 5) && reason == 3) {
            runOnUiThread(new LiveRejoinChannelTask(LiveActivity.this));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }

    @Override
    public void onMemberCountChanged(int memberCount) {
        Logger.log("onRtmMemberCountUpdated-----" + memberCount);
        this.runOnUiThread(new LiveMemberCheckTask(LiveActivity.this,memberCount));
    }

    /**
     * Writes the "action" attribute and any extra attribute the action needs into the channel. The
     * options object asks RTM to notify channel members, so every client, this one included,
     * reacts in onAttributesChanged. Failures are ignored.
     */
    public final void sendLiveAction(String action, String uid) {

        List<RtmChannelAttribute> list = new ArrayList<>();
        list.add(new RtmChannelAttribute("action", action));
        if (action.equals("start")) {
            // "start" stamps the current epoch time; receivers keep only the first startTime they
            // see.
            list.add(new RtmChannelAttribute("startTime", String.valueOf(System.currentTimeMillis())));
        }
        if (action.equals("setHomeScreen")) {
            list.add(new RtmChannelAttribute("setHomeUid", uid));
        }
        if (action.equals("setBackground")) {
            list.add(new RtmChannelAttribute("backgroundUrl", liveInfo.getBackground()));
        }

        if (action.equals("setPreviewFiles")) {
            list.add(new RtmChannelAttribute("previewFiles", new Gson().toJson(liveInfo.getLive_preview_files())));
        }
        getRtmClient().addOrUpdateChannelAttributes(this.liveInfo.getRtm().getChannel(), list, new ChannelAttributeOptions(true), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void p1) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    /**
     * Publishes this user's role, mute state, viewing rights and profile as RTM user attributes.
     * Booleans become "true" or "false", a missing score or hand becomes "null", and other missing
     * fields are left out. On success this user's attributes are read back with flag true.
     */
    public final void updateLocalUserAttributes() {
        List<RtmAttribute> attrIds = new ArrayList<>();
        attrIds.add(new RtmAttribute("role", this.liveInfo.getRole()));
        attrIds.add(new RtmAttribute("id", this.liveInfo.getUser_id() + ""));
        attrIds.add(new RtmAttribute("mute", this.liveInfo.getSettings().isMute() + ""));
        if (this.liveInfo.getName() != null) {
            attrIds.add(new RtmAttribute("name", this.liveInfo.getName()));
        }
        if (this.liveInfo.getUser_full_name() != null) {
            attrIds.add(new RtmAttribute("full_name", this.liveInfo.getUser_full_name()));
        }
        if (this.liveInfo.getUser_nickname() != null) {
            attrIds.add(new RtmAttribute("nick_name", this.liveInfo.getUser_nickname()));
        }
        attrIds.add(new RtmAttribute("allow_view_count", this.liveInfo.getSettings().isView_member_count() + ""));
        attrIds.add(new RtmAttribute("allow_view_list", this.liveInfo.getSettings().isView_attendee() + ""));
        attrIds.add(new RtmAttribute("allow_view_message", this.liveInfo.getSettings().isView_message() + ""));

        attrIds.add(new RtmAttribute("allow_manage_mute", this.liveInfo.getSettings().isManage_mute() + ""));

        attrIds.add(new RtmAttribute("super_moderator", this.liveInfo.isSuper_moderator() + ""));
        attrIds.add(new RtmAttribute("user_score", this.liveInfo.getUser_score() != null ? this.liveInfo.getUser_score() : "null"));
        attrIds.add(new RtmAttribute("hands_up", this.liveInfo.getSettings().getHands_up() != null ? this.liveInfo.getSettings().getHands_up() : "null"));
        if (this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().getId() != null) {
            attrIds.add(new RtmAttribute("has_paid", this.liveInfo.getMeeting().isHas_paid() + ""));
        }
        if (this.liveInfo.getMeeting() != null && this.liveInfo.getMeeting().getPaid_info() != null && this.liveInfo.getMeeting().getPaid_info().getCard_type() != null) {
            attrIds.add(new RtmAttribute("card_type", this.liveInfo.getMeeting().getPaid_info().getCard_type() + ""));
        }
        if (this.liveInfo.getPosition_name() != null) {
            attrIds.add(new RtmAttribute("position_name", this.liveInfo.getPosition_name()));
        }
        if (this.liveInfo.getLogo() != null) {
            attrIds.add(new RtmAttribute("logo", this.liveInfo.getLogo()));
        }
        if (this.liveInfo.getSc_organization_name() != null) {
            attrIds.add(new RtmAttribute("sc_organization_name", this.liveInfo.getSc_organization_name()));
        }
        if (this.liveInfo.getEn_organization_name() != null) {
            attrIds.add(new RtmAttribute("en_organization_name", this.liveInfo.getEn_organization_name()));
        }
        if (this.liveInfo.getOrganization_type_id() != null) {
            attrIds.add(new RtmAttribute("organization_type_id", this.liveInfo.getOrganization_type_id()));
        }
        getRtmClient().addOrUpdateLocalUserAttributes(attrIds, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {

                queryUserAttributes(String.valueOf(LiveActivity.this.liveInfo.getUser_id()),true);
                Logger.log("onSuccess--addOrUpdateLocalUserAttributes");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.error("onFailure--addOrUpdateLocalUserAttributes", new Gson().toJson(errorInfo));
            }
        });
    }

    /**
     * Builds the command JSON by string concatenation. For example, type "toAudience" on channel
     * "c1" gives {"action":"toAudience","channel":"c1"}. Offline and historical delivery are on,
     * so a peer not online can still get it. Nothing is escaped, and results are ignored.
     */
    public final void sendCommandToPeer(String userId, String type) {
        RtmMessage message = getRtmClient().createMessage();
        String text = "{\"action\":\"" + type + "\",\"channel\":\"" + this.liveInfo.getRtm().getChannel() + "\"}";
        message.setText(text);

        SendMessageOptions options = new SendMessageOptions();
        options.enableOfflineMessaging = true;
        options.enableHistoricalMessaging = true;

        ResultCallback<Void> resultCallback = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        };

        getRtmClient().sendMessageToPeer(userId, message, options, resultCallback);

    }

    @OnClick({R.id.btn_open_vip, R.id.btn_pay_for_a, R.id.btn_prepare_meeting, R.id.btn_start_live, R.id.btn_submit,
            R.id.btn_waiting_login, R.id.tv_jump_login, R.id.btn_waiting_sign_up, R.id.btn_waiting_sure,
            R.id.img_banner_live, R.id.img_notice_close, R.id.img_notice_delete, R.id.llt_chat, R.id.llt_member,
            R.id.llt_more, R.id.llt_order, R.id.llt_video, R.id.llt_voice, R.id.tv_header_title,
            R.id.tv_info_occupation, R.id.tv_question_style})
    public void onViewClicked(View view) {
        // Handles every bound click target.
        switch (view.getId()) {
            case R.id.btn_open_vip:
                TryVipDialog.createWithVipRepo(presenter, this.meetingId).show(this, "TryVipDialog");
                break;
            case R.id.btn_pay_for_a:
                showPayDialog();
                break;
            case R.id.btn_prepare_meeting:
                presenter.view.showLoading();
                // Preparing and starting call the server and send the current main-screen uid as
                // the primary layout user.
                presenter.api.prepareLive(liveInfo.getId(), liveInfo.getUser_type())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LivePrepareObserver(presenter));
                presenter.setLayoutPrimaryUser(liveId, homeUid);
                break;
            case R.id.btn_start_live:
                presenter.view.showLoading();
                presenter.api.startLive(liveInfo.getId(), liveInfo.getUser_type())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveUpdateCallback(presenter));
                presenter.setLayoutPrimaryUser(liveId, homeUid);
                break;
            case R.id.btn_submit:
                // The email must be valid. When the event has a non-null guest password, the
                // entered password is sent with the other fields.
                if (AppHelper.isValidEmail(edit_info_email.getText().toString())) {
                    if (eventInfo != null && eventInfo.getGuest_password() != null) {
                        presenter.registerGuest(liveId, edit_info_name.getText().toString(), edit_info_email.getText().toString(),
                                edit_info_company.getText().toString(), edit_info_phone.getText().toString(), occupation,
                                edit_info_password.getText().toString());
                        break;
                    }
                    presenter.registerGuest(liveId, edit_info_name.getText().toString(), edit_info_email.getText().toString(),
                            edit_info_company.getText().toString(), edit_info_phone.getText().toString(), occupation);
                    break;
                }
                AppHelper.showErrorToast(getString(R.string.warning_email_valid));
                break;
            case R.id.btn_waiting_login:
            case R.id.tv_jump_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_waiting_sign_up:
                startActivity(new Intent(this, EventDetailActivity.class).putExtra("eventId", eventId)
                        .putExtra("meetingId", this.meetingId));
                finish();
                break;
            case R.id.btn_waiting_sure:
                // An empty code shows a toast; otherwise it is stored in liveToken and the room is
                // entered again.
                if (edit_waiting_password.getText().toString().isEmpty()) {
                    AppHelper.showErrorToast(getResources().getString(R.string.mine_please_enter_meeting_password));
                    break;
                }
                liveToken.setExpert_code(edit_waiting_password.getText().toString());
                presenter.enterLive(liveId, liveToken);
                break;
            case R.id.img_banner_live:
                startActivity(new Intent(this, ArticleDetailActivity.class).putExtra("title", "Brightfield")
                        .putExtra("id", "70517724"));
                break;
            case R.id.img_notice_close: {
                // Remembers the closed announcement key so updateNotice keeps it hidden. Only the
                // latest key is stored.
                SpUtils defaultCache = SpUtils.getDefault();
                String noticeId = liveInfo.getAnnouncement().getKey();
                KvCache.Editor editor = defaultCache.sp.editor;
                editor.putString("CLOSE_NOTICE_KEY", noticeId);
                editor.apply();
                llt_notice.setVisibility(View.GONE);
                break;
            }
            case R.id.img_notice_delete: {
                DefaultDialog dialog = DefaultDialog.newRedInstance(getString(R.string.event_live_delete_notice_sure),
                        getString(R.string.common_cancel), getString(R.string.common_yes), true);
                dialog.listener = new NoticeDeleteListener(this);
                dialog.show(this, "CommonDialog");
                break;
            }
            case R.id.llt_chat:
                if (liveInfo != null) {
                    // LiveMemberDialog reads static fields, so they are set before show. Tab 1
                    // opens chat and tab 0 (llt_member) the member list.
                    BaseDialog dialog = new LiveMemberDialog();
                    LiveMemberDialog.liveInfo = liveInfo;
                    LiveMemberDialog.shareScreenUid = this.shareScreenUid;
                    LiveMemberDialog.initialTab = 1;
                    dialog.show(this, "LiveMemberDialog");
                }
                break;
            case R.id.llt_member:
                if (liveInfo != null) {
                    BaseDialog dialog = new LiveMemberDialog();
                    LiveMemberDialog.liveInfo = liveInfo;
                    LiveMemberDialog.shareScreenUid = this.shareScreenUid;
                    LiveMemberDialog.initialTab = 0;
                    dialog.show(this, "LiveMemberDialog");
                }
                break;
            case R.id.llt_more: {
                if (liveInfo == null) {
                    return;
                }
                String role = liveInfo.getRole();
                MoreMenuDialog dialog = new MoreMenuDialog();
                Bundle bundle = new Bundle();
                bundle.putString("role", role);
                dialog.setArguments(bundle);
                dialog.menuHelper = new LiveMenuOptionListener(this);
                dialog.show(this, "CommonDialog");
                break;
            }
            case R.id.llt_order: {
                BaseDialog dialog = new OrderExpertDialog();
                OrderExpertDialog.contactInfoHelper = presenter;
                OrderExpertDialog.meetingId = this.meetingId;
                dialog.show(this, "OrderExpertDialog");
                break;
            }
            case R.id.llt_video: {
                String[] perms = {"android.permission.CAMERA"};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    toggleVideo();
                    break;
                }
                EasyPermissions.requestPermissions(this, getResources().getString(R.string.dialog_permission_need_video), 1001, perms);
                break;
            }
            // Voice button logic. If muted and an audience member without manage_mute, it lowers
            // or raises the hand. If muted otherwise, it unmutes when permitted, or requests 1002.
            // If unmuted and an audience member without manage_mute, it asks for confirmation
            // first; otherwise it mutes.
            case R.id.llt_voice:
                if (liveInfo.getSettings().isMute()) {
                    if (liveInfo.getRole().equals("audience") && !liveInfo.getSettings().isManage_mute()) {
                        if (liveInfo.getSettings().getHands_up() != null && !liveInfo.getSettings().getHands_up().equals("null")) {
                            presenter.updateAttendee(liveId, String.valueOf(liveInfo.getUser_id()), "hands_down");
                            liveInfo.getSettings().setHands_up("null");
                            updateAudioState();
                            updateLocalUserAttributes();
                            break;
                        }
                        presenter.updateAttendee(liveId, String.valueOf(liveInfo.getUser_id()), "hands_up");
                        // A raised hand is stored as the current epoch millis; "null" means no
                        // hand.
                        liveInfo.getSettings().setHands_up(String.valueOf(new Date().getTime()));
                        updateAudioState();
                        updateLocalUserAttributes();
                        break;
                    }
                    String[] perms = {"android.permission.RECORD_AUDIO"};
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        presenter.updateAttendee(liveId, String.valueOf(liveInfo.getUser_id()), "unmute");
                        liveInfo.getSettings().setMute(false);
                        updateAudioState();
                        updateLocalUserAttributes();
                        break;
                    }
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.dialog_permission_need_mic), 1002, perms);
                    break;
                }
                if (liveInfo.getRole().equals("audience") && !liveInfo.getSettings().isManage_mute()) {
                    DefaultDialog dialog = DefaultDialog.newTitledInstance(getResources().getString(R.string.common_tips),
                            getResources().getString(R.string.live_tips_mute_after),
                            getResources().getString(R.string.common_cancel),
                            getResources().getString(R.string.common_yes));
                    dialog.listener = new LiveMuteConfirmListener(this);
                    dialog.show(this, "CommonDialog");
                    break;
                }
                presenter.updateAttendee(liveId, String.valueOf(liveInfo.getUser_id()), "mute");
                liveInfo.getSettings().setMute(true);
                updateAudioState();
                updateLocalUserAttributes();
                break;
            case R.id.tv_header_title:
                if (liveInfo != null && liveInfo.getMeeting() != null && liveInfo.getMeeting().getId() != null) {
                    Meeting meeting = liveInfo.getMeeting();
                    String shareLink = AppHelper.appendEventId(liveUrl, liveInfo);
                    BaseDialog dialog = new MeetingInfoDialog();
                    MeetingInfoDialog.currentMeeting = meeting;
                    MeetingInfoDialog.inviteLink = shareLink;
                    dialog.show(this, "CommonDialog");
                }
                break;
            case R.id.tv_info_occupation: {
                String selected = occupation;
                SelectOccupationDialog dialog = new SelectOccupationDialog();
                SelectOccupationDialog.context = this;
                // Opens the selector with the current occupation; a null one is passed as "".
                SelectOccupationDialog.selectedId = selected == null ? "" : selected;
                dialog.listener = new LiveOccupationSelectCallback(this);
                dialog.show(this, "SelectOccupationDialog");
                break;
            }
            case R.id.tv_question_style:
                if (liveInfo != null && liveInfo.getHelp() != null) {
                    String help = liveInfo.getHelp();
                    HelpDialog dialog = new HelpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", help);
                    dialog.setArguments(bundle);
                    dialog.show(this, "CommonDialog");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
