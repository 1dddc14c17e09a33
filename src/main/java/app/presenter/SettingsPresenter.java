/*
 * Holds an ApiService for a VersionView presenter; this class makes no requests itself.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.VersionView;
import app.net.ApiClient;

public class SettingsPresenter extends BasePresenter<VersionView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
}
