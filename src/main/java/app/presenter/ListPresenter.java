/*
 * Loads the favorite folders for one item and hands them to a FolderView. fetchList starts the
 * request through NetworkCheckTransformer. Success shows the folders, and failure toasts the
 * message and then shows the empty state.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.FolderView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import java.util.List;

public class ListPresenter extends BasePresenter<FolderView> {

    public ApiService api;

    public ListPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    /**
     * isRefresh is passed along with the result to showFolders.
     */
    public void fetchList(final boolean isRefresh, final String itemType, final String itemId) {
        this.api.listFavoritesByItem(itemType, itemId).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final List list = (List)o;
                // ListPresenter.this reads the outer presenter's view when the response arrives,
                // not when fetchList was called, so a view detached in between is skipped.
                if (ListPresenter.this.view != null) {
                    ListPresenter.this.view.showFolders(list, isRefresh);
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                // The toast is shown even if no view is attached; only onEmpty needs a view.
                AppHelper.showErrorToast(msg);
                if (ListPresenter.this.view != null) {
                    ListPresenter.this.view.onEmpty();
                }
            }
        });
    }
}
