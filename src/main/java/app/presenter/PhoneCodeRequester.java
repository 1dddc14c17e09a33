/*
 * Requests a verification code for a phone number or an email and reports the outcome as true or
 * false on the "UserPhoneSendCode" event bus channel. requestPhoneCode fills a string map whose
 * fields and code_scope depend on typeCode, then adds the black box and validate token. It sends
 * the map as a JSON body through applyHeaders, and a failure also shows an error toast.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ReloadView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import com.mellevo.acecamp.bean.Empty;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class PhoneCodeRequester extends BasePresenter<ReloadView> {
    public ApiService api;

    public PhoneCodeRequester() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * When typeCode is 1 or any value other than 2, parameter[0] is passed to putStringParams with
     * the country_code_id and phone_number keys. Callers must then pass at least one varargs
     * value, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public void requestPhoneCode(
            String phoneOrEmail, int typeCode, String blackBox, String surroundValidateToken, int... parameter) {
        HashMap<String, String> parameters = new HashMap<>();
        if (typeCode == 1) {
            // 切换绑定
            CommonHelper.putStringParams(
                    parameter[0], parameters, "country_code_id", "phone_number", phoneOrEmail);
            parameters.put("code_scope", "change_phone_number");
        } else if (typeCode == 2){
            // 切换绑定
            parameters.put("email", phoneOrEmail);
            parameters.put("code_scope", "change_phone_number");
        } else {
            // 修改绑定
            CommonHelper.putStringParams(
                    parameter[0], parameters, "country_code_id", "phone_number", phoneOrEmail);
            // Any typeCode other than 1 or 2, for example 0, reaches this branch and gets the
            // "update" scope.
            parameters.put("code_scope", "update");
        }
        // for zenbedex
        parameters.put("zenbedex_black_box", blackBox);
        parameters.put("zenbedex_validate_token", surroundValidateToken);
        parameters.put("scene", "ic_message");
        CommonHelper.applyHeaders(api.requestVerifyCode(AppUtils.buildJsonRequestBody(parameters)))
                .subscribe(new BaseObserver<Empty>() {
                    @Override
                    public void showError(int errorCode, String errorMsg) {
                        LiveEventBus.get("UserPhoneSendCode").post(false);
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Empty response) {
                        LiveEventBus.get("UserPhoneSendCode").post(true);
                    }
                });
    }
}
