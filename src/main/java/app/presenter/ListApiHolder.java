package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.CommentListView;
import app.net.ApiClient;

/**
 * Holds only an ApiService on the fixed base URL. TopicCommentListCallback drives its
 * CommentListView.
 */
public class ListApiHolder extends BasePresenter<CommentListView> {
    public ApiService api;

    public ListApiHolder() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
