package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.ArticleDetailView;
import app.net.ApiClient;

/**
 * Holds only the ApiService; ListCallback2 reaches its view.
 */
public class ListPresenter2 extends BasePresenter<ArticleDetailView> {
    public ApiService api;

    public ListPresenter2() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }


}
