package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointListView;
import app.net.ApiClient;

/**
 * Holds the API service; ListPresenterCallback reports to its view.
 */
public class HostListPresenter extends BasePresenter<PointListView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

}
