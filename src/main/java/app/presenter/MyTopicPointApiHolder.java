/*
 * Builds one ApiService per instance in the constructor and exposes it; as a raw BasePresenter, it
 * binds no particular view type.
 */
package app.presenter;

import app.base.BasePresenter;
import app.api.ApiService;
import app.net.ApiClient;

public class MyTopicPointApiHolder
        extends BasePresenter {
    public ApiService api;

    public MyTopicPointApiHolder() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }
}
