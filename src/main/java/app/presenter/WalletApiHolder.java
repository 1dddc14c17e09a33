/*
 * Presenter with no view type that only holds an ApiService created on the fixed base URL.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.net.ApiClient;

public class WalletApiHolder extends BasePresenter {
    public ApiService api;

    public WalletApiHolder() {
        String environment = AppConstants.environment;
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
