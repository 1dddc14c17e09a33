/*
 * Holds an ApiService for a UserAssetsView presenter; AssetsCallback reads its view to show
 * fetched assets.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.UserAssetsView;
import app.net.ApiClient;

public class AssetPresenter extends BasePresenter<UserAssetsView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
}
