/*
 * Only holds an ApiService, created at field initialization, for requests whose results target an
 * ArticleListView.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ArticleListView;
import app.net.ApiClient;

public class HomeNotePresenter extends BasePresenter<ArticleListView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);


}
