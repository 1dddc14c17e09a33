/*
 * Holds an ApiService built at construction for a LocationView presenter; ListLoadCallback reads
 * its view field to deliver list results.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.LocationView;
import app.net.ApiClient;

/**
 * Api调用Presenter
 */
public class ResultListApiPresenter extends BasePresenter<LocationView> {
    public ApiService apiService;

    public ResultListApiPresenter() {
        apiService = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
