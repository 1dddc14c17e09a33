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
 * 验证提交Presenter
 */
public class FollowMePresenter extends BasePresenter<MineCountListView> {
    public ApiService apiService;

    public FollowMePresenter(){
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * @param phoneNum phoneNum
     * @param code code
     * @param contactType contactType
     */
    public void submitVerification(String phoneNum, String code, String contactType) {
        // Arguments go to doSnsAction by position, so their order must match it. The transformer
        // is applied before subscribing.
        apiService.doSnsAction(phoneNum, code, contactType)
                .compose(new NetworkCheckTransformer<>())
                .subscribe(new BaseObserver<Empty>() {

                    @Override
                    public void showError(int error_code, String errorMsg) {
                        // Failure only toasts; the view is not touched.
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Empty data) {
                        // Success calls onLoadMore without a null check, so a view must be
                        // attached.
                        view.onLoadMore();
                    }
                });
    }
}
