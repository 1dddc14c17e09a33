/*
 * Exposes an ApiService, created once per presenter in the constructor, for issuing requests whose
 * results are meant for an ArticleFeedView.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ArticleFeedView;
import app.net.ApiClient;

public class CollectionNotePresenter
        extends BasePresenter<ArticleFeedView> {
    public ApiService api;

    public CollectionNotePresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }
}
