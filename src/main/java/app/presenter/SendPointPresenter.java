package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointListPageView;
import app.net.ApiClient;

/**
 * Api调用Present
 */
public class SendPointPresenter extends BasePresenter<PointListPageView> {
    public ApiService apiService;

    public SendPointPresenter() {
        // The service is built in the constructor, so it is ready before SendPointListCallback
        // reports to PointListPageView.
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
