/*
 * Sends event-screen requests, each through one ApiService call, and hands each outcome either to
 * the attached EventDetailPageView or to named LiveEventBus keys. The follow, register, detail,
 * prepay and order calls go through NetworkCheckTransformer and report to the view after a null
 * check. The buy, verify-code and password calls report through bus keys and toasts, so they work
 * with no view attached. Methods that begin with view.showLoading need a view at call time, and
 * their callbacks hide loading on both outcomes. The only state is the api field and the inherited
 * view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.EventDetailPageView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

public class EventPresenter extends BasePresenter<EventDetailPageView> {

    /**
     * Service proxy created once in the constructor and used by every request method. It is public
     * and non-final, so other code can reassign it.
     */
    public ApiService api;

    public EventPresenter() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }


    /**
     * view must be set when this is called, since showLoading runs unchecked. followOrganization is
     * sent whatever isSubscribed holds; the flag is only echoed to onFollowStateChanged on success.
     */
    public void followEventOrganizer(String id, boolean isSubscribed) {
        view.showLoading();
        api.followOrganization(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String message) {
                        // The view is checked again inside the callback because the code allows it
                        // to be null by the time the response arrives; in that case all UI work is
                        // skipped.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (view != null) {
                            view.hideLoading();
                            view.onFollowStateChanged(isSubscribed);
                        }

                    }
                });
    }


    /**
     * Always calls unfollowOrganization. isSubscribed is only passed back through
     * onUnfollowStateChanged on success, and the view must be set at call time.
     */
    public void unfollowEventOrganizer(String id, boolean isSubscribed) {
        view.showLoading();
        api.unfollowOrganization(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onSuccess(Boolean blankObj) {
                        if (view != null) {
                            view.hideLoading();
                            view.onUnfollowStateChanged(isSubscribed);
                        }

                    }
                });
    }


    /**
     * lastItemId is sent with registerEvent, and the returned Meeting goes to showMeeting after
     * hideLoading.
     */
    public void registerMeeting(String id, String lastItemId) {
        view.showLoading();
        api.registerEvent(id, lastItemId)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Meeting>() {
                    @Override
                    public void showError(int code, String message) {
                        // A failure only hides loading; the code and message are dropped, so the
                        // view gets no error callback.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Meeting meeting) {
                        if (view != null) {
                            view.hideLoading();
                            view.showMeeting(meeting);
                        }

                    }
                });
    }


    /**
     * Needs an attached view, because showLoading runs unchecked. getEventInfo always receives
     * true as its second argument, while isPreview only travels to showEvent on success. Failures
     * hand the raw code and message to onIntStringResult, so the view decides how to present them.
     */
    public void loadEventDetail(final String id, boolean isPreview) {
        view.showLoading();
        api.getEventInfo(id, true)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<EventInfo>() {
                    @Override
                    public void showError(int code, String message) {
                        if (view != null) {
                            view.hideLoading();
                            view.onIntStringResult(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(EventInfo eventInfo) {
                        if (view != null) {
                            view.hideLoading();
                            view.showEvent(eventInfo, isPreview);
                        }

                    }
                });
    }


    /**
     * No showLoading is called, so this can run with no view attached. The raw List returned by
     * listCards with the argument "prepay" goes to showPrepays, and a failure leaves the view
     * untouched.
     */
    public void loadPrepayList() {
        api.listCards("prepay")
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<List>() {

                    @Override
                    public void onSuccess(List bankCards) {
                        if (view != null) {
                            view.showPrepays(bankCards);
                        }
                    }

                    @Override
                    public void showError(int code, String message) {

                    }
                });
    }


    /**
     * 活动预约下单
     */
    public void submitOrder(String eventId, String realName, String email, String company, String phone, String jobId, String message) {
        // Needs an attached view. The seven arguments go to createAppointmentTicket in the same
        // order. Only hideLoading sits inside the view check, so the success toast shows even when
        // the view is gone. A failure hides loading with no message.
        view.showLoading();
        api.createAppointmentTicket(eventId, realName, email, company, phone, jobId, message)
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
                        AppHelper.showResToast(R.string.event_order_submit_success);
                    }
                });
    }

    /**
     * 约
     */
    public void buyMeeting(String meetingId, String id, String coupon_code) {
        // Reports only through the LiveEventBus key "buyMeetingResult": false after an error
        // toast, true on success, so no view is needed. The string "Meeting" is always the first
        // createOrder argument, and the Boolean body is not read.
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
     * Builds a JSON body for requestVerifyCode. With type 1, CommonHelper.putStringParams gets the
     * first vararg together with the keys country_code_id and phone_number and the value toString.
     * Any other type sends toString under email. Type 1 therefore needs at least one vararg, since
     * index 0 is read. code_scope is transaction_password on both branches, and the request goes
     * through CommonHelper.applyHeaders rather than NetworkCheckTransformer.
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
                // Listeners on setPasswordCodeResult receive false here, posted before the toast,
                // and true on success.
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
     * Uses the same type 1 / email branching as sendPasswordCode, so type 1 again needs a vararg,
     * but adds no code_scope. The code and pwd go under code and transaction_password, and the
     * body is sent to changeTranslationPassword through applyHeaders.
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
                // Success first posts 0 on AppConstants.eventUpdateUserInfo and then true on
                // setPasswordResult. Failure only toasts, so setPasswordResult never receives
                // false from this method.
                LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
                LiveEventBus.get("setPasswordResult").post(true);
            }
        });
    }
}
