package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointListView;
import app.net.ApiClient;

/**
 * Holds the API service; LikedPointListCallback reports to its view.
 */
public class LikeCirclePresenter extends BasePresenter<PointListView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

}
