/*
 * Drives login and login-code requests for an InputView. login sends a phone number or an email
 * plus either a code or a password, saves the returned UserInfo, sets the Sentry user id and then
 * tells the view it is done. requestLoginCode asks for a code with scope login and reports through
 * onEnabledChanged. Both build a HashMap, turn it into a JSON body with
 * AppUtils.buildJsonRequestBody and wrap the ApiService call with CommonHelper.applyHeaders before
 * subscribing.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.InputView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.UserInfo;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.HashMap;

/**
 * 登录Presenter
 */
public class LoginPresenter extends BasePresenter<InputView> {
    /**
     * Created once in the constructor and shared by both requests.
     */
    public ApiService apiService;

    public LoginPresenter() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * 用户登录
     * @param contactNum contactNum
     * @param inputNum inputNum
     * @param contactToken contactToken
     * @param inputToken inputToken
     */
    public void login(String contactNum, String inputNum, int contactToken, int inputToken, int... countryCodeIds) {
        final HashMap<String, String> params = new HashMap<>();
        // contactToken 1 selects phone and reads countryCodeIds[0], so at least one id must be
        // passed or the array access throws. Any other value sends contactNum as email.
        if (contactToken == 1) {
            CommonHelper.putStringParams(countryCodeIds[0], params, "country_code_id", "phone_number", contactNum);
        } else {
            params.put("email", contactNum);
        }
        // inputToken picks the credential key: 1 sends inputNum as code, and any other value sends
        // it as password. For example, an email with inputToken 2 yields the keys email and
        // password.
        if (inputToken == 1) {
            params.put("code", inputNum);
        } else {
            params.put("password", inputNum);
        }
        // showLoading comes before the request; both outcomes below call hideLoading to pair with
        // it.
        view.showLoading();
        // view must be attached when login is called, because showLoading just above runs without
        // a null check.
        CommonHelper.applyHeaders(apiService.login(AppUtils.buildJsonRequestBody(params)))
                .subscribe(new BaseObserver<UserInfo>() {

                    @Override
                    public void showError(int error_code, String errorMsg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // Error code 11000 is shown inline through the view's showText; every
                        // other code becomes a toast instead.
                        if (error_code == 11000){
                            if (view != null) {
                                view.showText(errorMsg);
                            }
                        } else {
                            AppHelper.showErrorToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        // putObject runs before the null check, so it also receives a null reply.
                        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, data);
                        if (data != null) {
                            final User user = new User();
                            // The numeric id is turned into a String to fill Sentry's User id.
                            user.setId(String.valueOf(data.getId()));
                            Sentry.setUser(user);
                        }
                        // onDone comes last, after the user is saved and hideLoading.
                        if (view != null) {
                            view.hideLoading();
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * 请求登陆验证码
     * @param contactNum contactNum
     * @param contactToken contactToken
     * @param blackBox blackBox
     * @param validateToken validateToken
     */
    public void requestLoginCode(String contactNum, int contactToken, String blackBox, String validateToken, int... countryCodeIds) {
        final HashMap<String, String> params = new HashMap<>();
        if (contactToken == 1) {
            // Makes the same phone-or-email choice as login, so countryCodeIds[0] is needed
            // whenever contactToken is 1.
            CommonHelper.putStringParams(countryCodeIds[0], params, "country_code_id", "phone_number", contactNum);
        } else {
            params.put("email", contactNum);
        }
        params.put("zenbedex_black_box", blackBox);
        params.put("zenbedex_validate_token", validateToken);
        params.put("scene", "ic_message");
        // The scope login separates this request from the change_info scope that
        // InfoChangePresenter sends to the same requestVerifyCode endpoint.
        params.put("code_scope", "login");
        CommonHelper.applyHeaders(apiService.requestVerifyCode(AppUtils.buildJsonRequestBody(params)))
                .subscribe(new BaseObserver<Empty>() {

                    @Override
                    public void showError(int error_code, String errorMsg) {
                        // The outcome goes to the view as onEnabledChanged: false on failure, true
                        // on success. No showLoading is paired here.
                        if (view != null) {
                            view.onEnabledChanged(false);
                        }
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Empty data) {
                        if (view != null) {
                            view.onEnabledChanged(true);
                        }
                    }
                });
    }
}
