/*
 * Builds the ApiService against AppConstants.baseUrl when constructed and declares no request
 * methods.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.RefreshDoneView;
import app.net.ApiClient;

/**
 * Holds only the ApiService; DictionaryCallback reaches its view.
 */
public class SplashPresenter extends BasePresenter<RefreshDoneView> {
    public ApiService api;

    public SplashPresenter() {
        // Set in the constructor, so api is ready as soon as the presenter exists.
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }


}
