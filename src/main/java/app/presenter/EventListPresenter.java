/*
 * Builds an ApiService in its constructor for callers to issue requests with; EventListObserver
 * reports results to this presenter's EventListView.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.EventListView;
import app.net.ApiClient;

public class EventListPresenter extends BasePresenter<EventListView> {

    public ApiService api;

    public EventListPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }
}
