package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.SwitchView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import com.mellevo.acecamp.bean.Empty;
import java.util.HashMap;

/**
 * Presenter for a SwitchView that requests verification codes.
 */
public class VerificationPresenter extends BasePresenter<SwitchView> {

    public ApiService api;

    public VerificationPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    /**
     * n picks the mode: 1 is phone for deletion, 2 is email for deletion, and any other value is
     * phone for update. array needs at least one element unless n is 2, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public void sendVerificationCode(final String s, final int n, final String s2, final String s3, final int... array) {
        final HashMap<String, String> hashMap = new HashMap<>();
        if (n == 1) {
            CommonHelper.putStringParams(array[0], hashMap, "country_code_id", "phone_number", s);
            hashMap.put("code_scope", "delete_account");
        }
        else if (n == 2) {
            hashMap.put("email", s);
            hashMap.put("code_scope", "delete_account");
        }
        else {
            CommonHelper.putStringParams(array[0], hashMap, "country_code_id", "phone_number", s);
            hashMap.put("code_scope", "update");
        }
        // s2, s3 and the fixed scene are added in every mode.
        hashMap.put("zenbedex_black_box", s2);
        hashMap.put("zenbedex_validate_token", s3);
        hashMap.put("scene", "ic_message");
        CommonHelper.applyHeaders(this.api.requestVerifyCode(AppUtils.buildJsonRequestBody(hashMap))).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final Empty empty = (Empty)o;
                // The view's enabled state follows the outcome: true on success, false plus a
                // toast on error.
                VerificationPresenter.this.view.onEnabledChanged(true);
            }

            @Override
            public void showError(final int n, final String s) {
                VerificationPresenter.this.view.onEnabledChanged(false);
                AppHelper.showErrorToast(s);
            }
        });
    }
}
