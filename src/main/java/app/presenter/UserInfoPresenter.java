/*
 * Loads the current user for a UserInfoView. It calls getCurrentUser with two true flags through
 * NetworkCheckTransformer, saves the UserInfo result in preferences under the user-info key, then
 * shows it if a view is still attached. A failure is only logged, so the view is left unchanged.
 */
package app.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.UserInfoView;
import app.util.Logger;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.storage.SpUtils;

public class UserInfoPresenter
        extends BasePresenter<UserInfoView> {
    public ApiService api;

    public UserInfoPresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }

    public void loadUserInfo() {
        api.getCurrentUser(true, true)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {
                        Logger.log(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        UserInfo data = (UserInfo) o;
                        // The user is saved before the view check, so the stored copy is updated
                        // even after the view has gone.
                        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, data);
                        if (view != null) {
                            view.showUserInfo(data);
                        }
                    }
                });
    }
}
