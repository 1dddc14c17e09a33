/*
 * Drives a sign-up screen for an OssUploadStatusView: it fetches an upload token, requests a
 * sign-up verification code and submits the sign-up form. fetchOssToken and submitSignUp delay the
 * response by 500 ms, subscribe on the io scheduler and deliver on the Android main thread, while
 * sendSignUpCode goes through CommonHelper.applyHeaders instead. The sign-up reply is handled by
 * SignUpUserInfoCallback, and submitSignUp calls view.showLoading() unchecked first, so it needs
 * an attached view.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.OssToken;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.OssUploadStatusView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SignUpPresenter
        extends BasePresenter<OssUploadStatusView> {
    /**
     * Set once in the constructor against a fixed base URL and shared by all three requests.
     */
    public ApiService api;

    public SignUpPresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }

    // 准备上传文件保存
    public void fetchOssToken(String data) {
        // Failures are shown as an error toast. On success the view is called if it is still
        // attached.
        api.getOssToken(data)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        if (view != null) {
                            // The payload is cast to OssToken; a payload of any other type throws
                            // ClassCastException here.
                            view.showOssToken((OssToken) o);
                        }
                    }

                    @Override
                    public void showError(int code, String msg) {
                        AppHelper.showErrorToast(msg);
                    }
                });
    }

    /**
     * type 1 sends phoneNumber as a phone number with countryId[0], which must then exist; any
     * other type sends it as an email. The parameter names don't match the body keys: password
     * goes out as code, name as business_card, opid as name and email as work_email.
     */
    public void submitSignUp(String phoneNumber,
                             String password,
                             String name,
                             String opid,
                             String email,
                             String companyName,
                             int type,
                             int... countryId) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryId[0], map, "country_code_id", "phone_number", phoneNumber);
        } else {
            map.put("email", phoneNumber);
        }
        map.put("code", password);
        // Optional fields are added only when non-null and non-empty; for example, a companyName
        // of "" leaves company_name out of the body.
        if (name != null && !name.isEmpty()) {
            map.put("business_card", name);
        }
        if (opid != null && !opid.isEmpty()) {
            map.put("name", opid);
        }
        if (email != null && !email.isEmpty()) {
            map.put("work_email", email);
        }
        if (companyName != null && !companyName.isEmpty()) {
            map.put("company_name", companyName);
        }
        // view is dereferenced without a check here, so a detached view throws before any request
        // is made.
        view.showLoading();
        // RxJava's delay(long, TimeUnit) holds back only the success value by 500 ms; an error is
        // not delayed. The callback receives this presenter, not the view.
        api.signUp(AppUtils.buildJsonRequestBody(map))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpUserInfoCallback(this));

    }

    /**
     * Requests a verification code with code_scope set to signup; the type and countryId rules are
     * the same as in submitSignUp.
     */
    public void sendSignUpCode(String phoneNumber,
                               int type,
                               String blackBox,
                               String token,
                               int... countryId) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryId[0], map, "country_code_id", "phone_number", phoneNumber);
        } else {
            map.put("email", phoneNumber);
        }
        // The black box and validate token are passed through as given, alongside a fixed scene
        // value.
        map.put("zenbedex_black_box", blackBox);
        map.put("zenbedex_validate_token", token);
        map.put("scene", "ic_message");
        map.put("code_scope", "signup");
        // No delay, subscribeOn or observeOn is applied here, only CommonHelper.applyHeaders.
        CommonHelper.applyHeaders(api.requestVerifyCode(AppUtils.buildJsonRequestBody(map))).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String msg) {
                // The view gets false on failure and true on success, while it is attached.
                if (view != null) {
                    view.onEnabledChanged(false);
                }
                // The toast is shown whether or not the view is attached.
                AppHelper.showErrorToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                Empty data = (Empty) o;
                if (view != null) {
                    view.onEnabledChanged(true);
                }
            }
        });
    }

}
