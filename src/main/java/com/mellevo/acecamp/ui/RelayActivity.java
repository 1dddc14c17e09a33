/*
 * Screen that joins a live meeting from a join URL and shows either its stream or a guest
 * registration form. initData derives the room, event and meeting identifiers from that URL and
 * calls joinLive on the presenter. The RelayLiveView callbacks showLiveInfo, showEvent, onCount,
 * onClose and onReset then switch between the video, info and input panels. Token refreshes are
 * scheduled by posting to the REFRESH_TOKEN bus key ten seconds ahead: from the waiting states,
 * from player state 6 and from onCount. Pressing back while streaming keeps the screen alive: it
 * saves the join URL and brings another task forward instead of finishing.
 */
package com.mellevo.acecamp.ui;

import app.util2.DateUtils;

import android.app.ActivityManager;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.Logger;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.RelayLiveView;
import app.ui.listener2.RelayBackListener;
import app.ui.listener2.RelayFinishObserver;
import app.ui.listener2.RelayOccupationSelector;
import app.ui.listener2.RelayRefreshObserver;
import app.ui.listener2.RelayFinishMeetingCallback;
import app.presenter.EventInfoRefreshCallback;
import app.presenter.RelayLivePresenter;
import app.util2.AppHelper;
import app.util.CommonHelper;
import app.storage.kv.KvCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LiveToken;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.SelectOccupationDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;


import app.util3.AppUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements TextWatcher so the activity itself watches the five registration fields and
 * recomputes the submit button after each edit.
 */
public class RelayActivity extends BaseMvpActivity<RelayLivePresenter> implements RelayLiveView, TextWatcher {

    @BindView(R.id.rlt_video)
    public RelativeLayout rlt_video;

    @BindView(R.id.rlt_info)
    public RelativeLayout rlt_info;

    @BindView(R.id.rlt_input)
    public RelativeLayout rlt_input;

    @BindView(R.id.video_player)
    public VideoView videoPlayer;

    @BindView(R.id.llt_prepare)
    public LinearLayout llt_prepare;

    @BindView(R.id.llt_finish)
    public LinearLayout llt_finish;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.btn_finish)
    public Button btnFinish;

    @BindView(R.id.llt_login)
    public LinearLayout llt_login;

    @BindView(R.id.llt_join_password)
    public LinearLayout llt_join_password;

    @BindView(R.id.edit_info_password)
    public EditText edit_info_password;

    @BindView(R.id.edit_info_name)
    public EditText edit_info_name;

    @BindView(R.id.edit_info_email)
    public EditText edit_info_email;

    @BindView(R.id.edit_info_company)
    public EditText edit_info_company;

    @BindView(R.id.edit_info_phone)
    public EditText edit_info_phone;

    @BindView(R.id.tv_info_occupation)
    public TextView tv_info_occupation;

    @BindView(R.id.btn_submit)
    public Button btn_submit;

    /**
     * Latest live state passed to showLiveInfo; null until then, and checked by onBackPressed
     * before its state is read.
     */
    public LiveInfo liveInfo = null;
    /**
     * Event passed to showEvent; its guest password decides whether the password row is shown and
     * whether register receives a password argument.
     */
    public EventInfo eventInfo = null;

    /**
     * Room identifier passed to both joinLive and register.
     */
    public String roomId = "";
    /**
     * Built once in initData and reused for every later joinLive call, from onClose and from
     * player state -1.
     */
    public LiveToken liveToken = null;

    /**
     * Read from the event_id query of joinUrl; onCount uses it to refetch event info.
     */
    public String eventId = "";

    /**
     * Occupation sent with register and preselected when the occupation dialog opens.
     */
    public String occupation = "";

    /**
     * Taken from the url intent extra; stored under live_meeting_url when back is pressed during
     * streaming.
     */
    public String joinUrl = "";

    /**
     * Static, so shared by every instance: set true in onResume and false in onBackPressed, not in
     * onPause.
     */
    public static boolean isResumed;

    /**
     * Time of the last refresh scheduled from player state 6; another one within 5000 ms of it is
     * skipped.
     */
    public long lastTokenRefreshMillis;
    /**
     * Set true whenever a refresh is scheduled and false when the player reports state 7.
     */
    public boolean refreshPending;


    @Override
    public int getLayoutId() {
        return R.layout.activity_relay;
    }

    @Override
    public void initView() {
        // The view must be set on the presenter before use, because callbacks such as onCount
        // reach the screen through presenter.view.
        presenter = new RelayLivePresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new RelayBackListener(this));
    }

    @Override
    public void initData() {
        Logger.log("------setDatas");

        // Both observers are tied to this activity's lifecycle and registered before the first
        // joinLive, so REFRESH_TOKEN posts scheduled from the join result arrive here.
        LiveEventBus.get("FINISH_TO_RELAY").observe(this, new RelayFinishObserver(this));
        LiveEventBus.get("REFRESH_TOKEN").observe(this, new RelayRefreshObserver(this));

        joinUrl = getIntent().getStringExtra("url");
        liveToken = new LiveToken();
        // roomId, eventId and the meeting id all come from the same joinUrl. The token is a demo
        // only when the meeting id equals tutorial, and user_type is always user.
        roomId = AppHelper.getLastPathSegment(joinUrl);
        eventId = AppHelper.getQueryParam(joinUrl, "event_id");
        String meeting_id = AppHelper.getSecondLastPathSegment(joinUrl);
        liveToken.setMeeting_id(meeting_id);
        liveToken.setUser_type("user");
        liveToken.setDemo(meeting_id.equals("tutorial"));
        presenter.joinLive(roomId, liveToken);
    }

    @OnClick({R.id.btn_finish, R.id.btn_submit, R.id.tv_info_occupation, R.id.tv_jump_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Ending needs confirmation: the dialog carries a RelayFinishMeetingCallback bound
                // to this activity, and nothing is ended from this handler directly.
                DefaultDialog unset = DefaultDialog.newRedInstance(
                        getResources().getString(R.string.live_sure_meeting_end),
                        getResources().getString(R.string.common_cancel),
                        getResources().getString(R.string.live_finish_meeting), true);
                unset.listener = new RelayFinishMeetingCallback(this);
                unset.show(this, "CommonDialog");
                break;

            case R.id.btn_submit:
                // The email is validated before anything is sent; on failure only an error toast
                // appears and the keyboard stays open.
                if (AppHelper.isValidEmail(edit_info_email.getText().toString())) {
                    // The password argument is added whenever the guest password is non-null, even
                    // when it is empty and showEvent hid the password row; the field's text is
                    // then sent as it is.
                    if (eventInfo != null && eventInfo.getGuest_password() != null) {
                        presenter.register(roomId
                                , edit_info_name.getText().toString()
                                , edit_info_email.getText().toString()
                                , edit_info_company.getText().toString()
                                , edit_info_phone.getText().toString()
                                , occupation
                                , edit_info_password.getText().toString());
                    } else {
                        presenter.register(roomId
                                , edit_info_name.getText().toString()
                                , edit_info_email.getText().toString()
                                , edit_info_company.getText().toString()
                                , edit_info_phone.getText().toString()
                                , occupation);
                    }
                    ActivityNavigator.hideKeyboard(RelayActivity.this, null);

                } else {
                    AppHelper.showErrorToast(getString(R.string.warning_email_valid));
                }
                break;
            case R.id.tv_info_occupation:
                SelectOccupationDialog dialog = new SelectOccupationDialog();
                // The dialog reads its context and preselected id from static fields, so they are
                // set before show; a null occupation is passed as an empty string.
                SelectOccupationDialog.context = this;
                SelectOccupationDialog.selectedId = occupation == null ? "" : occupation;
                dialog.listener = new RelayOccupationSelector(this);
                dialog.show(this, "SelectOccupationDialog");
                break;

            case R.id.tv_jump_login:
                // This screen finishes after starting login, so leaving login does not return
                // here.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void showLiveInfo(LiveInfo liveinfo) {
        // Any call switches from the registration panel to the video and info panels, even when
        // liveinfo is null.
        rlt_video.setVisibility(View.VISIBLE);
        rlt_info.setVisibility(View.VISIBLE);
        rlt_input.setVisibility(View.GONE);

        liveInfo = liveinfo;
        if (liveInfo != null) {
            if (liveInfo.getMeeting() != null) {
                setHeaderTitle(liveInfo.getMeeting().getEvent_name());
                tv_title.setText(liveInfo.getMeeting().getEvent_name());
                // Start and end are multiplied by 1000L so the product is computed in long; a
                // start of 90 becomes 90000.
                tv_time.setText(DateUtils.formatTimeRange(
                        liveInfo.getMeeting().getStart_time() * 1000L, liveInfo.getMeeting().getEnd_time() * 1000L, AppUtils.getDictionaryName(1, liveInfo.getMeeting().getTime_zone_id())));
            }
            tv_content.setText(liveInfo.getDescription());

            // Only the broadcaster role sees the finish-meeting button.
            if (liveInfo.getRole().equals("broadcaster")) {
                btnFinish.setVisibility(View.VISIBLE);
            } else {
                btnFinish.setVisibility(View.GONE);
            }

            // unprepare and preparing wait and schedule a refresh, streaming starts playback, and
            // stopped shows the prepare panel; any other state leaves the panels as they were.
            if (liveInfo.getState().equals("unprepare") || liveInfo.getState().equals("preparing")) {
                if(videoPlayer.isFullScreen()){
                    videoPlayer.stopFullScreen();
                }
                videoPlayer.setVisibility(View.GONE);
                llt_finish.setVisibility(View.GONE);
                llt_prepare.setVisibility(View.VISIBLE);
                refreshPending = true;
                // A refresh is scheduled every time a waiting state is shown, with no throttle,
                // unlike the state 6 path.
                LiveEventBus.get("REFRESH_TOKEN").postDelay(1, 10000);
            } else if (liveInfo.getState().equals("streaming")) {
                videoPlayer.setVisibility(View.VISIBLE);
                llt_finish.setVisibility(View.GONE);
                llt_prepare.setVisibility(View.GONE);
                ImageView thumb = new ImageView(this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setImageResource(R.drawable.bg_live_acecamp);
                // Playback uses the origin entry of the RTMP play URLs.
                videoPlayer.setUrl(liveInfo.getRtmp_play_urls().getOrigin());
                StandardVideoController controller = new StandardVideoController(this);
                String title = liveInfo.getMeeting().getEvent_name();

                CompleteView completeView = new CompleteView(controller.getContext());
                ErrorView errorView = new ErrorView(controller.getContext());
                PrepareView prepareView = new PrepareView(controller.getContext());
                prepareView.setClickStart();
                TitleView titleView = new TitleView(controller.getContext());
                titleView.setTitle(title);
                // Complete, error, prepare and title views are added first, then live controls and
                // gestures; setCanChangePosition(false) turns off position changes for the live
                // stream.
                controller.addControlComponent(completeView, errorView, prepareView, titleView);
                controller.addControlComponent(new LiveControlView(controller.getContext()));
                controller.addControlComponent(new GestureView(controller.getContext()));
                controller.setCanChangePosition(false);
                videoPlayer.setVideoController(controller);
                // Existing listeners are cleared first because each streaming update adds a new
                // one, and without this they would stack.
                videoPlayer.clearOnStateChangeListeners();
                videoPlayer.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
                    @Override
                    public void onPlayerStateChanged(int playerState) {

                    }

                    @Override
                    public void onPlayStateChanged(int playState) {
                        Logger.log("playState----" + playState);
                        // State 6 schedules at most one refresh per 5000 ms: events at 0, 3000 and
                        // 6000 ms schedule at 0 and 6000 only. State 7 clears refreshPending, and
                        // state -1 rejoins with the same roomId and liveToken.
                        if (playState == 6) {
                            long currentTime = System.currentTimeMillis();
                            if (currentTime - lastTokenRefreshMillis > 5000) {
                                lastTokenRefreshMillis = currentTime;
                                refreshPending = true;
                                LiveEventBus.get("REFRESH_TOKEN").postDelay(1, 10000); //10秒后尝试刷新token
                            }

                        } else if (playState == 7) {
                            refreshPending = false;

                        } else if (playState == -1) {
                            presenter.joinLive(roomId, liveToken);
                        }
                    }
                });
                // Any earlier playback is released before start, so each streaming update starts
                // again with the URL and controller set above.
                videoPlayer.release();

                videoPlayer.start();


            } else if (liveInfo.getState().equals("stopped")) {
                // Stopped shows the prepare panel, not the finish panel; only onCount and onReset
                // show the finish panel.
                videoPlayer.setVisibility(View.GONE);
                llt_finish.setVisibility(View.GONE);
                llt_prepare.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showEvent(EventInfo event) {
        eventInfo = event;
        // Event info switches to the registration input panel and hides the video and info panels.
        rlt_video.setVisibility(View.GONE);
        rlt_info.setVisibility(View.GONE);
        rlt_input.setVisibility(View.VISIBLE);

        // The login prompt shows only when no user is logged in.
        if (AppUtils.isLoggedIn()) {
            llt_login.setVisibility(View.GONE);
        } else {
            llt_login.setVisibility(View.VISIBLE);
        }

        // The password row shows only for a guest password that is non-null and non-empty.
        if (eventInfo != null && eventInfo.getGuest_password() != null && !eventInfo.getGuest_password().isEmpty()) {
            llt_join_password.setVisibility(View.VISIBLE);
        } else {
            llt_join_password.setVisibility(View.GONE);
        }

        // Each call registers this watcher on all five fields again, and updateSubmitState is not
        // run here, so the button keeps its state until the first edit.
        edit_info_password.addTextChangedListener(this);
        edit_info_name.addTextChangedListener(this);
        edit_info_email.addTextChangedListener(this);
        edit_info_company.addTextChangedListener(this);
        edit_info_phone.addTextChangedListener(this);


    }

    @Override
    public void onCount(int count) {
        // Codes are matched exactly: 10029 refetches event info, 10008 switches to the ended view,
        // and any other value schedules a token refresh.
        if (count == 10029) {
            presenter.view.showLoading();
            // The event is refetched by the eventId from the join URL, and the response goes to an
            // EventInfoRefreshCallback holding the presenter.
            CommonHelper.applyHeaders(presenter.api.getEventInfo(eventId, false))
                    .subscribe(new EventInfoRefreshCallback(presenter));
        }
        else if(count == 10008){
            rlt_video.setVisibility(View.VISIBLE);
            rlt_info.setVisibility(View.VISIBLE);
            rlt_input.setVisibility(View.GONE);
            // Marking liveInfo as stopped makes onBackPressed take the normal path instead of
            // keeping the stream alive.
            liveInfo.setState("stopped");
            videoPlayer.stopFullScreen();
            videoPlayer.setVisibility(View.GONE);
            llt_finish.setVisibility(View.VISIBLE);
            llt_prepare.setVisibility(View.GONE);
        }
        else {
            refreshPending = true;
            LiveEventBus.get("REFRESH_TOKEN").postDelay(1, 10000); //10秒后尝试刷新token
        }
    }

    @Override
    public void onClose() {
        // Rejoins with the same roomId and liveToken built in initData.
        presenter.joinLive(roomId, liveToken);
    }

    @Override
    public void onReset() {
        // Same ended view as code 10008, but this also hides the finish button and leaves
        // liveInfo's state unchanged.
        btnFinish.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
        llt_finish.setVisibility(View.VISIBLE);
        llt_prepare.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Log.d("LiveActivity----", "onBackPressed: ");
        // The player handles back first; when it returns true, the press is consumed and nothing
        // else runs.
        if (videoPlayer.onBackPressed()) {
            return;
        }

        // Cleared even when the activity is kept alive below.
        isResumed = false;
        if (liveInfo != null && liveInfo.getState().equals("streaming")) {
            // The type and the URL are written through separate editors, each applied on its own.
            KvCache.Editor typeEditor = SpUtils.getDefault().sp.editor;
            typeEditor.putString("live_meeting_type", "rtmp");
            typeEditor.apply();
            KvCache.Editor urlEditor = SpUtils.getDefault().sp.editor;
            urlEditor.putString("live_meeting_url", joinUrl);
            urlEditor.apply();
            // relay_from, read in onResume, picks the bus key that receives the event name: 1 goes
            // to liveBackPageShowWebView, any other value to liveBackPageShow.
            if (relay_from == 1) {
                LiveEventBus.get(AppConstants.liveBackPageShowWebView).post(liveInfo.getMeeting().getEvent_name());
            } else {
                LiveEventBus.get(AppConstants.liveBackPageShow).post(liveInfo.getMeeting().getEvent_name());
            }
            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Instead of finishing, the task whose id is stored under MAIN_TASK_ID comes to the
            // front, so this activity and its player stay alive; -1 is the default when no id was
            // stored.
            mActivityManager.moveTaskToFront(SpUtils.getDefault().sp.getInt("MAIN_TASK_ID", -1), 0);
        } else {
            // No live info yet, or not streaming: normal back handling.
            super.onBackPressed();
        }
    }

    /**
     * Stays 2 until onResume reads relay_from from the key-value store.
     */
    public int relay_from = 2;

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("-----onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Reread on every resume so onBackPressed sees the current value.
        relay_from = SpUtils.getDefault().sp.getInt("relay_from", 2);
        getApp().release();

        if (videoPlayer != null) {
            videoPlayer.resume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("-----onStop");
    }

    @Override
    public void onDestroy() {
        // The null check covers the binding's unbind, which sets videoPlayer to null.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
        Logger.log("-----onDestroy");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An edit in any watched field re-evaluates the submit button.
        updateSubmitState();
    }

    /**
     * Enables submit only when name, occupation, email, company and phone are all filled. The
     * password is also required when the guest password is non-empty. Occupation is read from the
     * label text, not the occupation field.
     */
    public final void updateSubmitState() {
        boolean enable = true;

        if (eventInfo != null && eventInfo.getGuest_password() != null && !eventInfo.getGuest_password().isEmpty()) {
            if (CommonHelper.isTextEmpty(edit_info_password)) {
                enable = false;
            }
        }
        if (CommonHelper.isTextEmpty(edit_info_name)) {
            enable = false;
        }
        if (tv_info_occupation.getText().toString().isEmpty()) {
            enable = false;
        }
        if (CommonHelper.isTextEmpty(edit_info_email)) {
            enable = false;
        }
        if (CommonHelper.isTextEmpty(edit_info_company)) {
            enable = false;
        }
        if (CommonHelper.isTextEmpty(edit_info_phone)) {
            enable = false;
        }

        // The background changes with the enabled state: bg_login when enabled, bg_submit_default
        // otherwise.
        if (enable) {
            btn_submit.setEnabled(true);
            btn_submit.setBackgroundResource(R.drawable.bg_login);
        } else {
            btn_submit.setEnabled(false);
            btn_submit.setBackgroundResource(R.drawable.bg_submit_default);
        }
    }
}
