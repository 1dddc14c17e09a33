/*
 * Asks the server to send a verification code for changing a user's contact details.
 * changeContactInfo builds a map keyed by phone or email, turns it into a JSON body, and sends it
 * through requestVerifyCode with the common headers applied. The result goes out on the
 * IdentityInfoChange LiveEventBus channel as true or false, not through the view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.OssUploadView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

import com.mellevo.acecamp.bean.Empty;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * 信息改变Api调用Presenter
 */
public class InfoChangePresenter extends BasePresenter<OssUploadView> {
    public ApiService apiService;

    public InfoChangePresenter() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * @param phoneNum phoneNum
     * @param contactType contactType
     * @param blackBox blackBox
     * @param validateToken validateToken
     */
    public void changeContactInfo(String phoneNum, int contactType, String blackBox, String validateToken, int... countryCodeIds) {
        HashMap<String, String> params = new HashMap<>();
        // contactType 1 means phone, and countryCodeIds[0] is then read, so at least one id must
        // be passed. Any other value sends phoneNum under the email key.
        if (contactType == 1) {
            CommonHelper.putStringParams(countryCodeIds[0], params, "country_code_id", "phone_number", phoneNum);
            params.put("code_scope", "change_info");
        } else {
            params.put("email", phoneNum);
            params.put("code_scope", "change_info");
        }
        // The black box and validate token are forwarded from the caller unchanged, next to a
        // fixed scene value.
        params.put("zenbedex_black_box", blackBox);
        params.put("zenbedex_validate_token", validateToken);
        params.put("scene", "ic_message");
        CommonHelper.applyHeaders(apiService.requestVerifyCode(AppUtils.buildJsonRequestBody(params)))
                .subscribe(new BaseObserver<Empty>() {

                    @Override
                    public void showError(int error_code, String errorMsg) {
                        // Failure posts false and then toasts the server message; success below
                        // only posts true, with no toast.
                        LiveEventBus.get("IdentityInfoChange").post(false);
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Empty data) {
                        LiveEventBus.get("IdentityInfoChange").post(true);
                    }
                });
    }
}
