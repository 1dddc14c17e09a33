/*
 * Holds the ApiService that dictionary callbacks call through presenter.api. It has no methods of
 * its own, and its view is a RefreshView.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.RefreshView;
import app.net.ApiClient;

public class DictionaryPresenter extends BasePresenter<RefreshView> {
    public ApiService api;

    public DictionaryPresenter() {
        api = ApiClient.getInstance().createService(AppConstants.baseUrl, ApiService.class);
    }
}
