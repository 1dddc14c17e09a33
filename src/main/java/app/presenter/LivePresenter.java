/*
 * Holds an ApiService for a MineCountDetailView presenter; LiveStatusCallback reads its view to
 * report live status.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.MineCountDetailView;
import app.net.ApiClient;

public class LivePresenter extends BasePresenter<MineCountDetailView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
}
