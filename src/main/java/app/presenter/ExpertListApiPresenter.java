package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointListPageView;
import app.net.ApiClient;

/**
 * Api调用Present
 */
public class ExpertListApiPresenter extends BasePresenter<PointListPageView> {
    public ApiService apiService;

    public ExpertListApiPresenter() {
        // The service is built in the constructor, so it is ready before ArticleListCallback
        // reports to PointListPageView.
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
