/*
 * Submits an SNS action for a topic, refreshing the TopicListView through onLoadMore on success
 * and showing an error toast on failure. Unlike the other presenters here, its ApiService uses
 * AppConstants.baseUrl.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.TopicListView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

public class FollowTopicPresenter extends BasePresenter<TopicListView> {

    public ApiService api;

    public FollowTopicPresenter() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }

    /**
     * id, content and type go to doSnsAction in that order, the same positions
     * FollowCompanyPresenter fills with action, targetType and targetId.
     */
    public void submit(String id, String content, String type) {
        api.doSnsAction(id, content, type)
                .compose(new NetworkCheckTransformer())
                .subscribe( new BaseObserver<Empty>() {
                    @Override
                    public void showError(int code, String msg) {
                        AppHelper.showErrorToast( msg);
                    }

                    @Override
                    public void onSuccess(Empty collectBack) {
                        if (view != null) {
                            view.onLoadMore();
                        }
                    }
                });
    }

}
