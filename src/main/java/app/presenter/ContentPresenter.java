/*
 * Presenter for a SaveView whose only behaviour is building an ApiService from the shared
 * ApiClient singleton at construction.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.SaveView;
import app.net.ApiClient;

public class ContentPresenter extends BasePresenter<SaveView> {

    public ApiService api;

    public ContentPresenter() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
