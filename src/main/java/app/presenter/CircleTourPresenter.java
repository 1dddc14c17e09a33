/*
 * Creates the ApiService in its constructor and exposes it as a public field for callers; it
 * defines no requests of its own.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.TourView;
import app.net.ApiClient;

/**
 * Api调用Presenter
 */
public class CircleTourPresenter extends BasePresenter<TourView> {
    public ApiService apiService;

    public CircleTourPresenter() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
