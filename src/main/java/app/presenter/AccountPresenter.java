/*
 * Builds parameters for two account requests, a password change and a change-password code
 * request, and sends each through the shared api with headers applied by CommonHelper. Both
 * methods choose the account field by scope: 1 sends a phone number with a country code taken from
 * the first varargs int, and any other value sends an email. The password change drives the view's
 * loading indicator, while the code request reports its outcome through onEnabledChanged.
 * Callbacks skip a null view.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.UserInfo;

import java.util.HashMap;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ConfirmView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

public class AccountPresenter extends BasePresenter<ConfirmView> {
    /**
     * One service per presenter, built by the field initializer when the presenter is constructed;
     * both methods send through it.
     */
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * When scope is 1, at least one int must be passed in mParams, because mParams[0] is read and
     * an empty array throws ArrayIndexOutOfBoundsException; for other scopes mParams is never
     * read. A source of 1 sends password as a code, and any other value sends it as the old
     * password.
     */
    public void updateAccount(String account, String password, int scope, int source, String confirmPassword, String password_confirm, int... mParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (scope == 1) {
            CommonHelper.putStringParams(mParams[0], params, "country_code_id", "phone_number", account);
        } else {
            params.put("email", account);
        }
        if (source == 1) {
            params.put("code", password);
        } else {
            params.put("old_password", password);
        }
        // confirmPassword is sent as the new password and password_confirm as its confirmation;
        // the two are not compared here.
        params.put("password", confirmPassword);
        params.put("password_confirmation", password_confirm);
        // Paired with hideLoading in both callbacks below, so the view is closed on success and on
        // failure.
        view.showLoading();
        CommonHelper.applyHeaders(api.changePassword(AppUtils.buildJsonRequestBody(params))).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                }
                // The toast runs even when the view is null, whereas success does nothing without
                // a view.
                AppHelper.showErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                UserInfo result = (UserInfo) data;
                if (view != null) {
                    view.hideLoading();
                    view.onDone();
                }
            }
        });
    }

    /**
     * Uses the same scope rule as updateAccount, and code_scope is change_password on both
     * branches. The two zenbedex strings are sent unchanged.
     */
    public void requestPasswordCode(String account, int scope, String zenbedexBlackBox, String zenbedexData, int... mParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (scope == 1) {
            CommonHelper.putStringParams(mParams[0], params, "country_code_id", "phone_number", account);
            params.put("code_scope", "change_password");
        } else {
            params.put("email", account);
            params.put("code_scope", "change_password");
        }
        params.put("zenbedex_black_box", zenbedexBlackBox);
        params.put("zenbedex_validate_token", zenbedexData);
        params.put("scene", "ic_message");

        CommonHelper.applyHeaders(api.requestVerifyCode(AppUtils.buildJsonRequestBody(params))).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                if (view != null) {
                    // The view gets false on error and true on success; this request shows no
                    // loading indicator.
                    view.onEnabledChanged(false);
                }
                AppHelper.showErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                Empty result = (Empty) data;
                if (view != null) {
                    view.onEnabledChanged(true);
                }
            }
        });
    }
}
