/*
 * Presenter with no view type that only builds an ApiService from the shared ApiClient when it is
 * constructed.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.net.ApiClient;

/**
 * Api调用Presenter
 */
public class PlainApiHolder extends BasePresenter {
    public ApiService apiService;

    public PlainApiHolder() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
