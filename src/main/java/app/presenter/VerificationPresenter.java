package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.AccountCancellationView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import com.mellevo.acecamp.bean.Empty;
import java.util.HashMap;

/**
 * Presenter for a AccountCancellationView that requests verification codes.
 */
public class VerificationPresenter extends BasePresenter<AccountCancellationView> {

    public ApiService api;

    public VerificationPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    /**
     * accountType picks the mode: 1 is phone for deletion, 2 is email for deletion, and any other
     * value is phone for update. countryCodeId needs at least one element unless accountType is 2,
     * or indexing throws ArrayIndexOutOfBoundsException.
     */
    public void sendVerificationCode(final String account, final int accountType, final String blackBox, final String validateToken, final int... countryCodeId) {
        final HashMap<String, String> hashMap = new HashMap<>();
        if (accountType == 1) {
            CommonHelper.putStringParams(countryCodeId[0], hashMap, "country_code_id", "phone_number", account);
            hashMap.put("code_scope", "delete_account");
        }
        else if (accountType == 2) {
            hashMap.put("email", account);
            hashMap.put("code_scope", "delete_account");
        }
        else {
            CommonHelper.putStringParams(countryCodeId[0], hashMap, "country_code_id", "phone_number", account);
            hashMap.put("code_scope", "update");
        }
        // The black box, the validate token and the fixed scene are added in every mode.
        hashMap.put("zenbedex_black_box", blackBox);
        hashMap.put("zenbedex_validate_token", validateToken);
        hashMap.put("scene", "ic_message");
        CommonHelper.applyHeaders(this.api.requestVerifyCode(AppUtils.buildJsonRequestBody(hashMap))).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final Empty empty = (Empty)o;
                // The view's enabled state follows the outcome: true on success, false plus a
                // toast on error.
                if (VerificationPresenter.this.view != null) {
                    VerificationPresenter.this.view.onEnabledChanged(true);
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                if (VerificationPresenter.this.view != null) {
                    VerificationPresenter.this.view.onEnabledChanged(false);
                }
                AppHelper.showErrorToast(msg);
            }
        });
    }
}
