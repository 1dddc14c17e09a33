/*
 * Each public method fires one ApiService request, and no state is kept between calls besides api.
 * Most requests pass through NetworkCheckTransformer. The two password methods use
 * CommonHelper.applyHeaders instead, and fetchOssToken sets its own delay and schedulers.
 * enterLive, registerGuest, submitOrder and setLayoutPrimaryUser call view.showLoading up front,
 * so they need an attached view at call time. Every callback checks view for null before any view
 * call. The password and buyMeeting methods match EventPresenter's versions line for line and post
 * on the same bus keys.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.LiveRoomView;
import app.model.RoomEvent;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LiveToken;
import com.mellevo.acecamp.bean.OssToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Presenter for meeting, live-room and transaction-password requests. Results go either to the
 * attached LiveRoomView or out as LiveEventBus posts.
 */
public class MeetingPresenter extends BasePresenter<LiveRoomView> {

    public ApiService api;

    public MeetingPresenter() {
        String hostUrl = AppConstants.Host_url;
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * Builds the same body as EventPresenter.sendPasswordCode. Type 1 needs at least one vararg
     * for the country code index, other types send email, and the outcome posts to
     * setPasswordCodeResult.
     */
    public void sendPasswordCode(String toString, int type, String code, String radom, int... countryCodeItemSelectedPosition) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryCodeItemSelectedPosition[0], map, "country_code_id", "phone_number", toString);
            map.put("code_scope", "transaction_password");
        } else {
            map.put("email", toString);
            map.put("code_scope", "transaction_password");
        }
        map.put("zenbedex_black_box", code);
        map.put("zenbedex_validate_token", radom);
        map.put("scene", "ic_message");
        CommonHelper.applyHeaders(api.requestVerifyCode(AppUtils.buildJsonRequestBody(map))).subscribe(new BaseObserver<Empty>() {
            @Override
            public void showError(int code, String message) {
                LiveEventBus.get("setPasswordCodeResult").post(false);
                AppHelper.showErrorToast(message);
            }

            @Override
            public void onSuccess(Empty blankObj) {
                LiveEventBus.get("setPasswordCodeResult").post(true);
            }
        });
    }


    /**
     * Type 1 reads countryCodeItemSelectedPosition[0], so a phone request without it throws before
     * anything is sent. Success posts 0 on eventUpdateUserInfo and then true on setPasswordResult;
     * failure only toasts.
     */
    public void setPassword(String emailOrPassword, int type, String code, String pwd, int... countryCodeItemSelectedPosition) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryCodeItemSelectedPosition[0], map, "country_code_id", "phone_number", emailOrPassword);
        } else {
            map.put("email", emailOrPassword);
        }
        map.put("code", code);
        map.put("transaction_password", pwd);
        CommonHelper.applyHeaders(api.changeTranslationPassword(AppUtils.buildJsonRequestBody(map))).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void showError(int code, String message) {
                AppHelper.showErrorToast(message);
            }

            @Override
            public void onSuccess(Boolean data) {
                LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
                LiveEventBus.get("setPasswordResult").post(true);
            }
        });
    }

    /**
     * 约（购买）
     */
    public void buyMeeting(String meetingId, String id, String coupon_code) {
        // Works without a view: the outcome goes only to buyMeetingResult, false after the error
        // toast and true on success, with "Meeting" as the first createOrder argument.
        api.createOrder("Meeting", meetingId, id, coupon_code)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String message) {
                        AppHelper.showErrorToast(message);
                        LiveEventBus.get("buyMeetingResult").post(false);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LiveEventBus.get("buyMeetingResult").post(true);

                    }
                });
    }

    /**
     * 展台通话记录
     */
    public void loadCallOuts(String field, String content) {
        // field and content are forwarded unchanged to listCallHistory, and no showLoading
        // precedes the request. The raw List result goes to showCallOuts.
        api.listCallHistory(field, content)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(List callListOuts) {
                        if (view != null) {
                            view.showCallOuts(callListOuts);
                        }
                    }

                    @Override
                    public void showError(int code, String message) {
                        // On failure the view only gets hideLoading and no message is shown.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * liveToken and its meeting id must not be null, since equals is called on the id. Loading shows
     * for the request and hides on both outcomes.
     */
    public void enterLive(String liveId, LiveToken liveToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_type", liveToken.getUser_type());
        // For the meeting id "tutorial" the meeting_id key is left out of the body; any other id
        // is sent as is.
        if (!liveToken.getMeeting_id().equals("tutorial"))
            params.put("meeting_id", liveToken.getMeeting_id());
        // demo is sent as the string "true" or "false", and get_canceled is always "true".
        params.put("demo", String.valueOf(liveToken.isDemo()));
        params.put("get_canceled", "true");
        // expert_code is added only together with a non-null expert_id and is not checked itself.
        if (liveToken.getExpert_id() != null) {
            params.put("expert_id", liveToken.getExpert_id());
            params.put("expert_code", liveToken.getExpert_code());
        }
        view.showLoading();
        api.getLiveToken(liveId, AppUtils.buildJsonRequestBody(params))
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<LiveInfo>() {
                    @Override
                    public void onSuccess(LiveInfo liveInfo) {
                        if (view != null) {
                            view.hideLoading();
                            view.showLiveRoom(liveInfo);
                        }
                    }

                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                            // A failure passes only the numeric code to onCount; the message is
                            // dropped.
                            view.onCount(code);
                        }
                    }
                });


    }

    /**
     * The trailing varargs carry an optional password: only id[0] is read, and when none is given
     * no password key is sent. sp is sent under name and positon under guest_position_id. Needs an
     * attached view for showLoading.
     */
    public void registerGuest(String liveId, String sp, String email, String company, String phone, String positon, String... id) {
        HashMap<String, String> map = new HashMap<>();
        if (id.length > 0)
            map.put("password", id[0]);
        map.put("name", sp);
        map.put("email", email);
        map.put("company", company);
        map.put("tel", phone);
        map.put("guest_position_id", positon);
        view.showLoading();
        api.setLiveGuest(liveId, AppUtils.buildJsonRequestBody(map))
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
//                    提示错误信息
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // Code 10030 replaces the server message with the live_wrong_psd string
                        // resource; every other code toasts the message as received.
                        if (code == 10030) {
                            AppHelper.showErrorToast(AppHelper.getAppContext().getResources().getText(R.string.live_wrong_psd));
                        } else {
                            AppHelper.showErrorToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (view != null) {
                            view.hideLoading();
                            // On success the view is asked to close right after loading hides.
                            view.onClose();
                        }
                    }
                });
    }

    /**
     * 获取直播监控地址
     *
     */
    public void fetchLiveUrl(String id) {
        // No loading is shown and failures are dropped. The returned String goes to showMessage
        // only if a view is attached.
        api.getCallMonitor(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void showError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        if (view != null) {
                            view.showMessage(string);
                        }
                    }

                });
    }

    /**
     * Same request as EventPresenter.submitOrder. Success shows a toast; failure only hides
     * loading, with no message.
     */
    public void submitOrder(String id, String sp, String email, String company, String phone, String positon, String introduction) {
        view.showLoading();
        api.createAppointmentTicket(id, sp, email, company, phone, positon, introduction)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Empty>() {
                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onSuccess(Empty empty) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The toast sits outside the view check, so it shows even after the view
                        // has gone.
                        AppHelper.showResToast(R.string.event_order_submit_success);
                    }
                });
    }

    public void fetchOssToken(String id) {
        // Unlike the other requests this one skips NetworkCheckTransformer. The emission is held
        // back 500 ms, the request is subscribed on the io scheduler, and results are observed on
        // the Android main thread, so onSuccess runs on the UI thread. Failures are ignored.
        api.getOssToken(id).delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OssToken>() {
                    @Override
                    public void showError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(OssToken ossToken) {
                        // id must not be null. "live_preview_file" routes the token to
                        // showUploadOssToken, and every other id goes to showOssToken.
                        if (id.equals("live_preview_file")) {
                            if (view != null) {
                                view.showUploadOssToken(ossToken);
                            }
                        } else {
                            if (view != null) {
                                view.showOssToken(ossToken);
                            }
                        }

                    }

                });
    }

    /**
     * 刷新参会人
     */
    public void refreshAttendees(String liveId) {
        // Runs without loading. The RoomEvent is shown through showItemSelection, and failures
        // toast the server message even when no view is attached.
        api.refreshLiveAttendees(liveId)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<RoomEvent>() {
                    @Override
                    public void showError(int code, String error) {
                        AppHelper.showErrorToast(error);
                    }

                    @Override
                    public void onSuccess(RoomEvent data) {
                        if (view != null) {
                            view.showItemSelection(data);
                        }
                    }
                });
    }

    /**
     * 更新某个参会人
     */
    public void updateAttendee(String liveId, String userId, String action) {
        // Failure only calls hideLoading. Success shows the RoomEvent through showItemSelection
        // without calling hideLoading.
        api.updateLiveAttendee(liveId, userId, action)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<RoomEvent>() {

                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(RoomEvent roomEvent) {
                        if (view != null) {
                            view.showItemSelection(roomEvent);
                        }
                    }
                });
    }



    /**
     * 更新直播布局
     */
    public void setLayoutPrimaryUser(String meetingId, String primaryUserId) {
        // Loading shows until a response arrives. Only a failure shows a message; success just
        // hides loading.
        view.showLoading();
        api.updateLiveLayout(meetingId, primaryUserId)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // The error toast sits outside the view check, so it still shows after the
                        // view has gone.
                        AppHelper.showErrorToast(message);

                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
