/*
 * Drives the two requests of an email change: sendVerificationCode asks for a code and updateEmail
 * submits the change. Each builds a string map, sends it as a JSON body through
 * CommonHelper.applyHeaders and reports to the ToggleView; failures also toast the message.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ToggleView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util3.AppUtils;
import app.util.CommonHelper;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.UserInfo;

import java.util.HashMap;

public class ChangeEmailPresenter extends BasePresenter<ToggleView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * Parameter names don't match the keys they fill: phone goes to the identity key, code to
     * user_code or password, password to email and countryCode to code. countryCodeId[0] is read
     * only when loginType is 1, so it must then hold a value.
     */
    public void updateEmail(String phone, String code, int loginType, int registerType, String password, String countryCode, int... countryCodeId) {

        HashMap<String, String> params = new HashMap<>();

        if (loginType == 1) {
            CommonHelper.putStringParams(countryCodeId[0], params, "user_country_code_id", "user_phone_number", phone);
        } else {
            params.put("user_email", phone);
        }

        // registerType 1 sends the value under user_code; any other value sends it under password.
        if (registerType == 1) {
            params.put("user_code", code);
        } else {
            params.put("password", code);
        }

        params.put("email", password);
        params.put("code", countryCode);

        // The view must be attached here; both callbacks call hideLoading if it still is.
        view.showLoading();
        CommonHelper.applyHeaders(api.changeEmail(AppUtils.buildJsonRequestBody(params))).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String msg) {

                if (view != null) {
                    view.hideLoading();
                }
                AppHelper.showErrorToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                UserInfo userInfo = (UserInfo) o;

                if (view != null) {
                    view.hideLoading();
                    view.onDone();
                }
            }
        });
    }

    /**
     * identityType chooses the keys: 1 sends phone_number with country_code_id and scope
     * change_email, 2 sends email with change_email, and any other value sends email with scope
     * update. Only type 1 reads countryCodeId[0].
     */
    public void sendVerificationCode(String emailAddress, int identityType, String deviceId, String encryptedToken, int... countryCodeId) {

        HashMap<String, String> params = new HashMap<>();

        if (identityType == 1) {
            CommonHelper.putStringParams(countryCodeId[0], params, "country_code_id", "phone_number", emailAddress);
            params.put("code_scope", "change_email");
        } else if (identityType == 2) {
            params.put("email", emailAddress);
            params.put("code_scope", "change_email");
        } else {
            params.put("email", emailAddress);
            params.put("code_scope", "update");
        }

        // Every verification request also carries the device and token values plus scene
        // ic_message, whatever identityType is.
        params.put("zenbedex_black_box", deviceId);
        params.put("zenbedex_validate_token", encryptedToken);
        params.put("scene", "ic_message");

        CommonHelper.applyHeaders(api.requestVerifyCode(AppUtils.buildJsonRequestBody(params))).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String msg) {

                // Failure reports false and success reports true through onEnabledChanged; unlike
                // updateEmail, no loading state is shown for this request.
                if (view != null) {
                    view.onEnabledChanged(false);
                }
                AppHelper.showErrorToast(msg);
            }

            @Override
            public void onSuccess(Object o) {

                Empty empty = (Empty) o;
                if (view != null) {
                    view.onEnabledChanged(true);
                }
            }
        });
    }

}
