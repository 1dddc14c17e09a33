/*
 * Submits a follow or unfollow action for a follower entry through doSnsAction and, on success,
 * has the MineCountListView reload through onLoadMore; failures appear only as an error toast. The
 * ApiService is created in the constructor and kept in a public field.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.MineCountListView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Empty;

/**
 * 关注提交Presenter
 */
public class FollowMePresenter extends BasePresenter<MineCountListView> {
    public ApiService apiService;

    public FollowMePresenter(){
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * @param action action
     * @param targetType targetType
     * @param targetId targetId
     */
    public void followOrUnfollowFollower(String action, String targetType, String targetId) {
        // The three arguments reach doSnsAction unchanged and in order; the typed
        // BaseObserver<Empty> lets onSuccess take the Empty response without a cast.
        apiService.doSnsAction(action, targetType, targetId)
                .compose(new NetworkCheckTransformer<>())
                .subscribe(new BaseObserver<Empty>() {

                    @Override
                    public void showError(int error_code, String errorMsg) {
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Empty data) {
                        // Success calls onLoadMore while a view is attached.
                        if (view != null) {
                            view.onLoadMore();
                        }
                    }
                });
    }
}
