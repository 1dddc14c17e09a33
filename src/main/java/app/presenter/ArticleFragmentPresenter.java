/*
 * Presenter for an ArticleFragmentView whose constructor builds an ApiService from the shared
 * ApiClient against AppConstants.baseUrl.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.ArticleFragmentView;
import app.net.ApiClient;

/**
 * Holds only the ApiService; ArticleFragmentListCallback reaches its view.
 */
public class ArticleFragmentPresenter extends BasePresenter<ArticleFragmentView> {
    public ApiService api;

    public ArticleFragmentPresenter() {
        // Each instance builds its own service here, so api is set before any caller or callback
        // uses it.
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }


}
