/*
 * Loads a user's counts for a MineCountView and sends an action through doSnsAction. Each request
 * composes NetworkCheckTransformer before subscribing. loadMineCount shows a loading indicator and
 * hides it on either result, while the doSnsAction call shows none. Both success paths skip a null
 * view, but the doSnsAction error toast runs regardless of the view.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;
import com.mellevo.acecamp.bean.MineCount;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.MineCountView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

public class MineCountPresenter extends BasePresenter<MineCountView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * The three strings go to doSnsAction in this order. On success the only view call is
     * onNoData, and errors only toast.
     */
    public void followOrUnfollowUser(String passcodeId, String notificationId, String route) {
        api.doSnsAction(passcodeId, notificationId, route).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                AppHelper.showErrorToast(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                Empty result = (Empty) data;
                if (view != null) {
                    view.onNoData();
                }
            }
        });
    }

    public void loadMineCount(String capturedCode) {
        // Paired with hideLoading in both callbacks below, which run only while the view is still
        // non-null.
        view.showLoading();
        api.getSnsUserInfo(capturedCode).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                    // Code 1007 ends the refresh without a toast, and any other code toasts the
                    // message; both need a non-null view.
                    if (code == 1007) {
                        view.onRefreshComplete();
                    } else {
                        AppHelper.showErrorToast(errorMessage);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                MineCount result = (MineCount) data;
                if (view != null) {
                    view.hideLoading();
                    view.showMineCount(result);
                }
            }
        });
    }
}
