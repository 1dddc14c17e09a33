/*
 * Builds a partial profile update from whichever arguments are supplied and sends it to
 * ApiService.changeFollows, reporting the outcome to an OssTokenUploadView. Only supplied fields
 * are put in the map, so omitted arguments are left out of the request body entirely.
 */
package app.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import java.util.HashMap;
import java.util.List;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.OssTokenUploadView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

public class UserProfilePresenter extends BasePresenter<OssTokenUploadView> {
    public  ApiService api;

    public UserProfilePresenter() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }


    public void updateProfile(String profileImgUrl, String username, List<Integer> industries, List<Integer> regionIdList, String oldPhone, String email) {
        // The keys are the request field names. If every argument is null, the map is empty and
        // the request is still sent.
        HashMap<String, Object> map = new HashMap<>();
        if (profileImgUrl != null) {
            map.put("avatar", profileImgUrl);
        }
        if (username != null) {
            map.put("name", username);
        }
        if (industries != null) {
            map.put("industry_ids", industries);
        }
        if (regionIdList != null) {
            map.put("ticker_region_ids", regionIdList);
        }
        // Phone and email also need a non-empty value. Avatar, name and the two id lists are added
        // whenever they are non-null, even if empty.
        if (oldPhone != null && !oldPhone.isEmpty()) {
            map.put("sns_identity", oldPhone);
        }
        if (email != null && !email.isEmpty()) {
            map.put("sns_organization_identity", email);
        }
        // Paired with hideLoading on both outcomes below. Success signals onUploadStart.
        view.showLoading();
        // The returned UserInfo is not passed to the view; success only signals onUploadStart.
        api.changeFollows(map)
                .compose(new NetworkCheckTransformer())
                .subscribe( new BaseObserver<UserInfo>() {
                    @Override
                    public void showError(int code, String msg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        AppHelper.showErrorToast( msg);
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        if (view != null) {
                            view.hideLoading();
                            view.onUploadStart();
                        }
                    }
                });
    }
}
