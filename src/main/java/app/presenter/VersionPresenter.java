/*
 * Holds an ApiService bound to a fixed base URL for a VersionUpdateView; it makes no requests
 * itself and only exposes api as a public field.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.VersionUpdateView;
import app.net.ApiClient;

public class VersionPresenter
        extends BasePresenter<VersionUpdateView> {
    public ApiService api;

    public VersionPresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }
}
