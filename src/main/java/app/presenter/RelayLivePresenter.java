/*
 * Sends live requests for a RelayLiveView: joinLive asks for a live's token and hands the LiveInfo
 * to the view, and register signs a guest up. Each builds a string map, turns it into a JSON body
 * with AppUtils and sends it through NetworkCheckTransformer, skipping view calls once the view
 * has gone; only register brackets its request with showLoading and hideLoading.
 */
package app.presenter;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.LiveToken;

import java.util.HashMap;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.RelayLiveView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import app.util3.AppUtils;

public class RelayLivePresenter extends BasePresenter<RelayLiveView> {
    public ApiService api;

    public RelayLivePresenter() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }

    public void joinLive(String liveId, LiveToken liveToken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_type", liveToken.getUser_type());
        // A meeting id of "tutorial" is left out of the body; any other id is sent.
        // getMeeting_id() must not return null, since equals is called on it.
        if (!liveToken.getMeeting_id().equals("tutorial")) {
            map.put("meeting_id", liveToken.getMeeting_id());
        }
        // Sent as the text "true" or "false".
        map.put("demo", String.valueOf(liveToken.isDemo()));
        // expert_code is sent only together with expert_id, when the token carries an expert id.
        if (liveToken.getExpert_id() != null) {
            map.put("expert_id", liveToken.getExpert_id());
            map.put("expert_code", liveToken.getExpert_code());
        }
        api.getLiveToken(liveId, AppUtils.buildJsonRequestBody(map))
                .compose(new NetworkCheckTransformer())
                .subscribe( new BaseObserver<LiveInfo>() {
                    @Override
                    public void showError(int code, String msg) {
                        if (view != null) {
                            // On failure the view gets only the error code through onCount; no
                            // toast is shown.
                            view.onCount(code);
                        }
                    }

                    @Override
                    public void onSuccess(LiveInfo liveInfo) {
                        if (view != null) {
                            view.showLiveInfo(liveInfo);
                        }
                    }
                });
    }

    /**
     * password is an optional trailing argument: only its first value is used, and the key is left
     * out when none is given, so register(id, n, e, c, p, l) sends five fields.
     */
    public void register(String liveId, String name, String email, String company, String position, String location, String... password) {
        HashMap<String, String> map = new HashMap<>();
        if (password.length > 0) {
            map.put("password", password[0]);
        }
        map.put("name", name);
        map.put("email", email);
        map.put("company", company);
        // The position argument goes under the key tel and location under guest_position_id.
        map.put("tel", position);
        map.put("guest_position_id", location);
        // Paired with hideLoading on both outcomes below.
        view.showLoading();
        api.setLiveGuest(liveId, AppUtils.buildJsonRequestBody(map))
                .compose(new NetworkCheckTransformer())
                .subscribe( new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String msg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // Code 10030 shows the live_wrong_psd string from resources in place of
                        // the server message; every other code toasts msg.
                        if (code == 10030) {
                            AppHelper.showErrorToast( AppHelper.getAppContext().getResources().getText(R.string.live_wrong_psd));
                        } else {
                            AppHelper.showErrorToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Boolean done) {
                        if (view != null) {
                            view.hideLoading();
                            // Success ends with onClose; the Boolean result is not read.
                            view.onClose();
                        }
                    }
                });
    }

}
