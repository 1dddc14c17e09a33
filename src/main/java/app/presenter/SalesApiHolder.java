/*
 * Holds one ApiService for the fixed service address, created when the holder is constructed; it
 * sends no requests itself.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.net.ApiClient;

/**
 * Api调用Present
 */
public class SalesApiHolder extends BasePresenter {
    public ApiService apiService;

    public SalesApiHolder() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
