/*
 * Presenter for a SearchView that only creates its ApiService client for the backend base URL when
 * constructed.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.SearchView;
import app.net.ApiClient;

public class SearchPresenter extends BasePresenter<SearchView> {

    public ApiService api;

    public SearchPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }
}
