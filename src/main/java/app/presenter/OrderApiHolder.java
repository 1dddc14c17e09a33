/*
 * Presenter for a RecommendListView that only holds an ApiService built on the fixed base URL, so
 * callbacks such as OrderSubmitCallback2 can reach its view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.RecommendListView;
import app.net.ApiClient;

public class OrderApiHolder extends BasePresenter<RecommendListView> {
    public ApiService api;

    public OrderApiHolder() {
        String environment = AppConstants.environment;
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
