package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointStatsView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;

/**
 * Loads and deletes point opinions for a PointStatsView. Single-item requests put the view into
 * showLoading and take it out with hideLoading.
 */
public class PointStatsPresenter extends BasePresenter<PointStatsView> {

    public ApiService api;

    public PointStatsPresenter() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

    /**
     * view must be set on entry. Both paths skip the view if it has gone.
     */
    public void deleteOpinion(String status) {
        // Pairs with hideLoading in both handlers, so neither outcome leaves the loading shown.
        view.showLoading();
        api.deletePointOpinion(status)
                .compose(new NetworkCheckTransformer<Boolean>())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int errorCode, String errorMsg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        AppHelper.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        if (view != null) {
                            view.hideLoading();
                            view.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * Both handlers skip the view if it has gone when the result arrives. Errors show no toast.
     */
    public void loadPointInfo(String stateId) {
        view.showLoading();
        api.getPointInfo(stateId)
                .compose(new NetworkCheckTransformer<PointInfo>())
                .subscribe(new BaseObserver<PointInfo>() {
                    @Override
                    public void showError(int errorCode, String errorMsg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(PointInfo response) {
                        if (view != null) {
                            view.hideLoading();
                            view.showPoint(response);
                        }
                    }
                });
    }

    /**
     * 获取意见列表
     */
    public void loadPointList(String state_id, final int page) {
        // Each page asks for 10 items, and page is passed through as given. There is no showLoading
        // bracket here.
        api.listOpinionsByState(state_id, page,10)
                .compose(new NetworkCheckTransformer<List>())
                .subscribe(new BaseObserver<List>() {
                    // A failed page, even a later one, sends the view to onEmpty.
                    @Override
                    public void showError(int errorCode, String errorMsg) {
                        if (view != null) {
                            view.onEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(List response) {
                        if (view != null) {
                            view.showPoints(response);
                        }
                    }
                });
    }
}
