/*
 * Exposes an ApiService built in the constructor; extending the raw BasePresenter leaves its view
 * type unspecified.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.net.ApiClient;

public class MemberChatApiHolder extends BasePresenter {
    public ApiService api;

    public MemberChatApiHolder() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }
}
