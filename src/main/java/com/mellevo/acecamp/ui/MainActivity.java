/*
 * Runs the app's main screen, a bottom tab host with home, research and profile tabs, and is the
 * view side for UserInfoPresenter. initView creates the presenter and registers event-bus
 * observers tied to this activity's lifecycle, and initData then starts the requests and builds
 * the tabs. The show* methods take results for version, advert, user and event data. Calendar sync
 * spans calls: showEventInfo stores the event and id, and when calendar permission must first be
 * asked, onRequestPermissionsResult hands off to EasyPermissions, which calls onPermissionsGranted
 * to finish the sync from those stored fields. applyMuteState and updateRtmAttributes push a
 * LiveInfo into the RTC engine and RTM client.
 */
package com.mellevo.acecamp.ui;

import app.util3.AppUtils;

import app.ui.listener2.ApkDownloadCallback;
import app.presenter.LanguageChangeCallback;
import app.constant.AppConstants;
import app.contract.UserInfoView;
import app.presenter.AdvertCallback;
import app.presenter.AppVersionCallback;
import app.presenter.CustomerInfoCallback;
import app.presenter.UserInfoPresenter;
import app.base.ActivityStack;
import app.storage.SpUtils;
import app.ui.listener2.ApkDownloadListener;
import app.ui.listener2.AdvertLinkListener;
import app.ui.listener2.ArticleOpenObserver;
import app.ui.listener2.LiveBackPageObserver;
import app.ui.listener2.LiveCommandObserver;
import app.ui.listener2.MainAccountChangeObserver;
import app.ui.listener2.MainActivityApkListener;
import app.ui.listener2.MainEventOpenObserver;
import app.ui.listener2.MainHomeTabClickListener;
import app.ui.listener2.MainLiveOpenObserver;
import app.ui.listener2.MainPushMessageObserver;
import app.ui.listener2.MainRefreshObserver;
import app.ui.listener2.MainResearchTabClickListener;
import app.ui.listener2.MainTabObserver;
import app.ui.listener2.MainWebLauncher;
import app.ui.listener2.RtmChannelAttributeObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util2.CalendarUtils;
import app.util2.TextHelper;
import app.storage.kv.KvCache;
import app.util.Logger;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Advert;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.LiveFlag;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.bean.PushMessage;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.VersionInfo;
import com.mellevo.acecamp.fragment.HomeFragment;
import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.fragment.ResearchFragment;
import com.mellevo.acecamp.widget.AdvertVIPDialog;
import com.mellevo.acecamp.widget.UpdateDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;


public class MainActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoView, TabHost.OnTabChangeListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created and registered in initView, so it is null until initView has run.
     */
    public IWXAPI wxApi;

    @BindView(R.id.main_view)
    public FrameLayout mainView;
    @BindView(R.id.main_tab)
    public FragmentTabHost mainTab;
    /**
     * Set together with eventId by showEventInfo and read again in onPermissionsGranted, which may
     * run only after the permission dialog closes, so these fields carry the request across that
     * gap.
     */
    public EventInfo event = null;
    public String eventId;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    public long lastBackPressTime = 0;

    /**
     * The base activity inflates this layout, which must contain main_view and main_tab because
     * the view binding requires both.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    // 根据直播状态切换本地与远端的音视频流
    public final void applyMuteState(@NonNull LiveInfo it) {
        // Every branch below calls the engine, so a null engine ends the call with nothing
        // changed.
        if (getRtcEngine() == null) {
            return;
        }
        // Three outcomes: "preparing" with role "audience" mutes everything both ways; "preparing"
        // with any other role, or "streaming", unmutes remote streams and local video and lets the
        // settings flag decide local audio; any other state mutes everything. For example, state
        // "preparing" with role "host" takes the second path.
        if (it.getState().equals("preparing") || it.getState().equals("streaming")) {
            if (it.getState().equals("preparing") && it.getRole().equals("audience")) {
                getRtcEngine().muteAllRemoteAudioStreams(true);
                getRtcEngine().muteLocalVideoStream(true);
                getRtcEngine().muteAllRemoteVideoStreams(true);
                getRtcEngine().muteLocalAudioStream(true);
            } else {
                // Audio mixing is stopped before the live streams are unmuted.
                getRtcEngine().stopAudioMixing();
                getRtcEngine().muteAllRemoteAudioStreams(false);
                getRtcEngine().muteLocalVideoStream(false);
                getRtcEngine().muteAllRemoteVideoStreams(false);
                // Only the local microphone follows the user's mute setting; local video stays on
                // in this branch.
                if (it.getSettings().isMute()) {
                    getRtcEngine().muteLocalAudioStream(true);
                } else {
                    getRtcEngine().muteLocalAudioStream(false);
                }
            }
        } else {
            getRtcEngine().muteAllRemoteAudioStreams(true);
            getRtcEngine().muteLocalVideoStream(true);
            getRtcEngine().muteAllRemoteVideoStreams(true);
            getRtcEngine().muteLocalAudioStream(true);
        }
    }

    // 将直播中的用户信息写入 RTM 本地用户属性
    public final void updateRtmAttributes(LiveInfo it) {
        // With no RTM client there is nowhere to publish the attributes, so nothing is built.
        if (getRtmClient() == null) {
            return;
        }
        // RTM attributes are strings, so booleans and ids go through String.valueOf and become
        // text such as "true" or "42".
        List<RtmAttribute> attributeList = new ArrayList<>();
        attributeList.add(new RtmAttribute("role", it.getRole()));
        attributeList.add(new RtmAttribute("id", String.valueOf(it.getUser_id())));
        attributeList.add(new RtmAttribute("mute", String.valueOf(it.getSettings().isMute())));
        attributeList.add(new RtmAttribute("name", it.getName()));
        attributeList.add(new RtmAttribute("full_name", it.getUser_full_name()));
        attributeList.add(new RtmAttribute("allow_view_count", String.valueOf(it.getSettings().isView_member_count())));
        attributeList.add(new RtmAttribute("allow_view_list", String.valueOf(it.getSettings().isView_attendee())));
        attributeList.add(new RtmAttribute("allow_view_message", String.valueOf(it.getSettings().isView_message())));
        attributeList.add(new RtmAttribute("super_moderator", String.valueOf(it.isSuper_moderator())));
        // A missing score is sent as the literal text "null", not left out.
        attributeList.add(new RtmAttribute("user_score", it.getUser_score() != null ? it.getUser_score() : "null"));
        // has_paid is added only for a meeting with an id, and the optional fields below only when
        // non-null, so a null field leaves its key out of this update instead of sending an empty
        // value.
        if (it.getMeeting() != null && it.getMeeting().getId() != null) {
            attributeList.add(new RtmAttribute("has_paid", String.valueOf(it.getMeeting().isHas_paid())));
        }
        if (it.getMeeting() != null && it.getMeeting().getPaid_info() != null && it.getMeeting().getPaid_info().getCard_type() != null) {
            attributeList.add(new RtmAttribute("card_type", String.valueOf(it.getMeeting().getPaid_info().getCard_type())));
        }
        if (it.getPosition_name() != null) {
            attributeList.add(new RtmAttribute("position_name", it.getPosition_name()));
        }
        if (it.getLogo() != null) {
            attributeList.add(new RtmAttribute("logo", it.getLogo()));
        }
        if (it.getSc_organization_name() != null) {
            attributeList.add(new RtmAttribute("sc_organization_name", it.getSc_organization_name()));
        }
        if (it.getEn_organization_name() != null) {
            attributeList.add(new RtmAttribute("en_organization_name", it.getEn_organization_name()));
        }
        if (it.getOrganization_type_id() != null) {
            attributeList.add(new RtmAttribute("organization_type_id", it.getOrganization_type_id()));
        }
        // The update is asynchronous; success and failure are only logged, with the failure's
        // ErrorInfo serialized to JSON by Gson.
        getRtmClient().addOrUpdateLocalUserAttributes(attributeList, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.log(7, null, "onSuccess--addOrUpdateLocalUserAttributes");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.error("onFailure--addOrUpdateLocalUserAttributes", new Gson().toJson(errorInfo));
            }
        });
    }

    /**
     * Called through EasyPermissions once the calendar request from showEventInfo is granted; the
     * request code is not checked. It repeats showEventInfo's sync from the stored event and
     * eventId. Start and end times are multiplied by 1000 to turn seconds into milliseconds, so
     * 120 becomes 120000.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (event != null && findRegisteredMeeting() != null) {
            Meeting mRegisteredMeeting = findRegisteredMeeting();
            // Offline meetings use the offline address as the calendar location and all others the
            // online address.
            if (mRegisteredMeeting.getMeeting_way().equals("offline")) {
                CalendarUtils.saveEvent(this, mRegisteredMeeting.getId(), event.getName(), event.getDescription(), mRegisteredMeeting.getStart_time() * 1000L, mRegisteredMeeting.getEnd_time() * 1000L, mRegisteredMeeting.getOffline_address(), mRegisteredMeeting.getRegistration_info().getCal_organizer());
            } else {
                CalendarUtils.saveEvent(this, mRegisteredMeeting.getId(), event.getName(), event.getDescription(), mRegisteredMeeting.getStart_time() * 1000L, mRegisteredMeeting.getEnd_time() * 1000L, mRegisteredMeeting.getOnline_address(), mRegisteredMeeting.getRegistration_info().getCal_organizer());
            }
        } else {
            // With no matching registered meeting the entry keyed by eventId is deleted, so a
            // cancelled or dropped registration removes it from the calendar.
            CalendarUtils.deleteEvent(this, eventId);
        }
    }

    /**
     * A denial leaves the calendar as it is.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void showEventInfo(EventInfo event, String eventId) {
        // Stored before the permission check so that onPermissionsGranted can finish the work if a
        // request is needed.
        this.event = event;
        this.eventId = eventId;
        // Both read and write calendar permissions are required before any save or delete.
        String[] perms = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (this.event != null && findRegisteredMeeting() != null) {
                Meeting mRegisteredMeeting = findRegisteredMeeting();
                if (mRegisteredMeeting.getMeeting_way().equals("offline")) {
                    CalendarUtils.saveEvent(this, mRegisteredMeeting.getId(), this.event.getName(), this.event.getDescription(), mRegisteredMeeting.getStart_time() * 1000L, mRegisteredMeeting.getEnd_time() * 1000L, mRegisteredMeeting.getOffline_address(), mRegisteredMeeting.getRegistration_info().getCal_organizer());
                } else {
                    CalendarUtils.saveEvent(this, mRegisteredMeeting.getId(), this.event.getName(), this.event.getDescription(), mRegisteredMeeting.getStart_time() * 1000L, mRegisteredMeeting.getEnd_time() * 1000L, mRegisteredMeeting.getOnline_address(), mRegisteredMeeting.getRegistration_info().getCal_organizer());
                }
            } else {
                CalendarUtils.deleteEvent(this, eventId);
            }
        } else {
            // Request code 10086; after the user answers, onRequestPermissionsResult leads to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.event_detail_need_calendar), 10086, perms);
        }
    }


    /**
     * Returns the first meeting whose id equals eventId, that is registered and whose state is not
     * "canceled". A null event, null list or empty list gives null. eventId is compared with
     * meeting ids, not with an id of the event itself.
     */
    public final Meeting findRegisteredMeeting() {
        if (event != null && event.getMeetings() != null && event.getMeetings().size() > 0) {
            for (int i = 0; i < event.getMeetings().size(); i++) {
                if (eventId.equals(event.getMeetings().get(i).getId()) && event.getMeetings().get(i).isHas_registered() && !event.getMeetings().get(i).getState().equals("canceled")) {
                    return event.getMeetings().get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void showVersion(VersionInfo it) {
        if (it.getLatest_build_version() > AppUtils.getVersionCode()) {
            if (it.getUpdate_method() == 1) {
                if (SpUtils.getDefault().sp.getString("remind_version_name", "").equals(it.getLatest_version())) {
                    return;
                }
                UpdateDialog uai = UpdateDialog.newInstance(getString(R.string.setting_find_new_version) + it.getLatest_version(), TextHelper.joinLines(it.getChangelog()), false);
                uai.listener = ApkDownloadListener.INSTANCE;
                uai.showDialog(this, "UpdateDialog");
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putString("remind_version_name", it.getLatest_version());
                editor.apply();
            } else if (it.getUpdate_method() == 2) {
                UpdateDialog uai = UpdateDialog.newInstance(getString(R.string.setting_find_new_version) + it.getLatest_version(), TextHelper.joinLines(it.getChangelog()), false);
                uai.listener = ApkDownloadCallback.INSTANCE;
                uai.showDialog(this, "UpdateDialog");
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putString("remind_version_name", it.getLatest_version());
                editor.apply();
            } else if (it.getUpdate_method() == 10) {
                UpdateDialog uai = UpdateDialog.newInstance(getString(R.string.setting_find_new_version) + it.getLatest_version(), TextHelper.joinLines(it.getChangelog()), true);
                uai.listener = MainActivityApkListener.INSTANCE;
                uai.showDialog(this, "UpdateDialog");
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putString("remind_version_name", it.getLatest_version());
                editor.apply();
            }
        }
    }

    @Override
    public void showAdvert(Advert it) {
        if (it == null) {
            return;
        }
        if (it.getBackground() == null) {
            return;
        }
        if (SpUtils.getDefault().sp.getString("has_show_advert", "").equals(it.getId())) {
            return;
        }
        AdvertVIPDialog ad = new AdvertVIPDialog();
        // imageUrl is static, so it is set on the class before showDialog and is shared by every
        // AdvertVIPDialog.
        AdvertVIPDialog.imageUrl = it.getBackground();
        ad.listener = new AdvertLinkListener(this, it);
        ad.showDialog(this, "CommonDialog");
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.putString("has_show_advert", it.getId());
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastBackPressTime) > 2000) {
            AppHelper.showToast(getString(R.string.system_out_msg));
            lastBackPressTime = nowTime;
        } else {
            // App-wide resources are released before the activities are finished.
            getApp().release();
            ActivityStack activityStack = ActivityStack.getInstance();
            try {
                activityStack.finishAll();
            } catch (Exception e) {
                // If finishAll throws, the activity stack is still emptied and the error printed.
                ActivityStack.activityStack.clear();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabWidget tabWidget = mainTab.getTabWidget();
        for (int i = 0; i < tabWidget.getTabCount(); i++) {
            View tab = tabWidget.getChildTabViewAt(i);
            if (i == mainTab.getCurrentTab()) {
                int[] icons = {R.mipmap.ic_home_s, R.mipmap.ic_research_s, R.mipmap.ic_my_s};
                ((ImageView) tab.findViewById(R.id.foot_iv)).setImageResource(icons[i]);
                ((TextView) tab.findViewById(R.id.foot_tv)).setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                int[] icons = {R.mipmap.ic_home_d, R.mipmap.ic_research_d, R.mipmap.ic_my_d};
                ((ImageView) tab.findViewById(R.id.foot_iv)).setImageResource(icons[i]);
                ((TextView) tab.findViewById(R.id.foot_tv)).setTextColor(getResources().getColor(R.color.color_BCBEC6));
            }
        }
    }

    /**
     * Stored as MAIN_TASK_ID when no running task is found or the device is below Android Q.
     */
    public static final int defaultTaskId = 0;

    @Override
    public void initView() {
        // The presenter and its view link are set here because initData calls presenter.api and
        // presenter.loadUserInfo.
        presenter = new UserInfoPresenter();
        presenter.view = this;
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        //监听 账户变更事件
        LiveEventBus.get("login_status_change").observe(this, new MainAccountChangeObserver(this));
        //监听 打开直播
        LiveEventBus.get("JUMP_TO_LIVE").observe(this, new MainLiveOpenObserver(this));
        // Each observer is registered with this activity as lifecycle owner, so events reach it
        // only while the activity's lifecycle allows.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).observe(this, new MainRefreshObserver(this));
        //监听 切换底部 tab
        LiveEventBus.get("SET_MAIN_TAB", int.class).observe(this, new MainTabObserver(this));
        LiveEventBus.get(AppConstants.liveBackPageShow, String.class).observe(this, new LiveBackPageObserver(this));
        LiveEventBus.<List<RtmChannelAttribute>>get(AppConstants.liveBackRtcAttribute).observe(this, new RtmChannelAttributeObserver(this));
        LiveEventBus.get(AppConstants.liveBackRtcAction, String.class).observe(this, new LiveCommandObserver(this));
        // jump 链接
        LiveEventBus.get("jump_url", String.class).observe(this, new MainWebLauncher(this));
        //jump 活动
        LiveEventBus.get("jump_event_detail", String.class).observe(this, new MainEventOpenObserver(this));
        //jump 文章
        LiveEventBus.get("jump_article_detail", String.class).observe(this, new ArticleOpenObserver(this));
        // 清除超过一天的直播标记及其缓存
        List<LiveFlag> liveFlagList = SpUtils.getDefault().getList("live_flag", LiveFlag.class);
        // A flag older than 24 hours (86,400,000 ms) has its per-live store, keyed by the live id,
        // cleared and is dropped; newer flags are kept and the shortened list is saved back. A
        // flag made 25 hours ago is cleared.
        if (liveFlagList != null && liveFlagList.size() > 0) {
            List<LiveFlag> flagList = new ArrayList<>();
            for (LiveFlag liveFlag : liveFlagList) {
                if (System.currentTimeMillis() - liveFlag.getCreateAt() > (24 * 60 * 60 * 1000)) {
                    KvCache.Editor editor = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + liveFlag.getLiveId()).sp.editor;
                    editor.clear();
                    editor.apply();
                    continue;
                }
                flagList.add(liveFlag);
            }
            SpUtils.getDefault().putList("live_flag", flagList);
        }

        // On Android Q and above the id of the first running app task is taken; otherwise the
        // default is kept.
        int taskId = defaultTaskId;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // 记录当前正在运行的任务 id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                if (task.getTaskInfo().isRunning) {
                    taskId = task.getTaskInfo().taskId;
                    break;
                }
            }
        }
        // The task id is saved as MAIN_TASK_ID.
        KvCache.Editor taskEditor = SpUtils.getDefault().sp.editor;
        taskEditor.putInt("MAIN_TASK_ID", taskId);
        taskEditor.apply();

        // When RelayActivity.isResumed is true, relay_from is set to 2 and RelayActivity is
        // started with the stored live_meeting_url, or "" if none is saved.
        if (RelayActivity.isResumed) {
            KvCache.Editor relayEditor = SpUtils.getDefault().sp.editor;
            relayEditor.putInt("relay_from", 2);
            relayEditor.apply();
            Intent intent = new Intent(MainActivity.this, RelayActivity.class);
            intent.putExtra("url", SpUtils.getDefault().sp.getString("live_meeting_url", ""));
            startActivity(intent);
        }

        // 刷新活动报名信息
        LiveEventBus.get("refreshRegistrationInfo", PushMessage.class).observe(this, new MainPushMessageObserver(this));
    }

    @Override
    public void initData() {
        if (SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class) != null) {
            CommonHelper.applyHeaders(presenter.api.changeLanguage()).subscribe(new LanguageChangeCallback(presenter));
        }
        CommonHelper.applyHeaders(presenter.api.getNotices()).subscribe(new AdvertCallback(presenter));
        CommonHelper.applyHeaders(presenter.api.getVersionInfo()).subscribe(new AppVersionCallback(presenter));
        CommonHelper.applyHeaders(presenter.api.listCustomerService("YOUR_WX_APP_ID", "YOUR_WW_CORP_ID")).subscribe(new CustomerInfoCallback(presenter));
        presenter.loadUserInfo();

        // setup must run before addTab so the tab host knows its fragment manager and the
        // container that holds the tab fragments.
        mainTab.setup(this, getSupportFragmentManager(), mainView.getId());
        //去除tab分割线
        mainTab.getTabWidget().setDividerDrawable(null);
        //底部tab导航栏监听事件
        mainTab.setOnTabChangedListener(this);
        mainTab.onTabChanged(getString(R.string.tab_home));

        String[] tabTitle = {getString(R.string.tab_home), getString(R.string.tab_research), getString(R.string.tab_my)};
        // Each tab gets an indicator inflated from tab_foot with its unselected icon and title,
        // and its tag is the title string; titles, icons and fragment classes share one index
        // order.
        for (int i = 0; i < tabTitle.length; i++) {
            TabHost.TabSpec tabSpec = mainTab.newTabSpec(tabTitle[i]);
            View view = getLayoutInflater().inflate(R.layout.tab_foot, null);
            int[] icons = {R.mipmap.ic_home_d, R.mipmap.ic_research_d, R.mipmap.ic_my_d};
            ((ImageView) view.findViewById(R.id.foot_iv)).setImageResource(icons[i]);
            ((TextView) view.findViewById(R.id.foot_tv)).setText(tabTitle[i]);
            tabSpec.setIndicator(view);
            Class[] fragmentTab = {HomeFragment.class, ResearchFragment.class, MineFragment.class};
            mainTab.addTab(tabSpec, fragmentTab[i], null);
        }
        // These replace the click listener TabWidget puts on each indicator, so switching to the
        // home and research tabs goes through these listeners.
        mainTab.getTabWidget().getChildTabViewAt(0).setOnClickListener(new MainHomeTabClickListener(this));
        mainTab.getTabWidget().getChildTabViewAt(1).setOnClickListener(new MainResearchTabClickListener(this));
    }

    @Override
    public void showUserInfo(UserInfo it) {
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).post(0);
        if (it != null) {
            User user = new User();
            user.setId(String.valueOf(it.getId()));
            Sentry.setUser(user);
        }
    }

}
