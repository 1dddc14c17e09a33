/*
 * Builds an ApiService in its constructor for callers to issue requests with;
 * CancellationReasonListCallback reads this presenter's ReasonListView to report results.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.ReasonListView;
import app.net.ApiClient;

public class CancellationReasonPresenter extends BasePresenter<ReasonListView> {

    public ApiService api;

    public CancellationReasonPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }
}
