package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.LoadMoreView;
import app.net.ApiClient;

/**
 * Each instance builds its ApiService from the shared ApiClient against a fixed base URL.
 */
public class DetailPresenter extends BasePresenter<LoadMoreView> {

    public ApiService api;

    public DetailPresenter() {
        final ApiClient apiClient = ApiClient.getInstance();
        final String apiDomain = AppConstants.API_DOMAIN;
        this.api = apiClient.createService("https://api.backend.example/", ApiService.class);
    }
}
