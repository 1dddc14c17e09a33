/*
 * Presenter for a ContributionView that builds an ApiService at construction; ContributionCallback
 * reads its view field to deliver results.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ContributionView;
import app.net.ApiClient;

public class ContributionPresenter extends BasePresenter<ContributionView> {

    public ApiService api;

    public ContributionPresenter() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }

}
