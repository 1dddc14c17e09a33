/*
 * Presenter for a LikeArticleView that holds only an ApiService; BooleanResultCallback reads its
 * view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.LikeArticleView;
import app.net.ApiClient;

public class ChangePresenter extends BasePresenter<LikeArticleView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

}
