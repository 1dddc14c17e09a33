/*
 * Presenter for an IntegerPageView whose constructor only builds the ApiService client against the
 * fixed backend base URL.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.IntegerPageView;
import app.net.ApiClient;

public class VoteListPresenter extends BasePresenter<IntegerPageView> {

    public ApiService api;

    public VoteListPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }
}
