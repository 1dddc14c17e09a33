/*
 * Loads favorite folders and applies batch operations to favorite items for a FolderDetailView.
 * loadFolders returns its list through LiveEventBus rather than the view, under one of two keys
 * chosen by the refresh flag. batchOperate reports success through the view, with a toast chosen
 * by the operation name. Both methods send their request through NetworkCheckTransformer; on
 * failure they toast the server message and call onEmpty if a view is still attached. Neither
 * shows loading, so both can start with no view.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.FolderDetailView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class FolderBatchPresenter extends BasePresenter<FolderDetailView> {

    public ApiService api;

    public FolderBatchPresenter() {
        api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);
    }


    public void loadFolders(boolean refresh, String itemId, String favoriteId) {
        api.listFavoritesByItem(null, null)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void showError(int code, String message) {
                        // Failures go to the view, not the bus, so listeners on either folder key
                        // hear nothing when the request fails.
                        AppHelper.showErrorToast(message);
                        if (view != null) {
                            view.onEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(List folders) {
                        // The flag picks the bus key. Listeners must observe
                        // "FolderBatchDialogResultRefresh" for a refresh and
                        // "FolderBatchDialogResult" for all others.
                        if (refresh) {
                            LiveEventBus.get("FolderBatchDialogResultRefresh").post(folders);
                        } else {
                            LiveEventBus.get("FolderBatchDialogResult").post(folders);
                        }

                    }
                });
    }

    /**
     * operateType must not be null. "delete", "copy" and "move" each get their own toast; any
     * other value shows none but still calls onItemsChanged.
     */
    public void batchOperate(String itemType, String operateType, String favoriteId, List<String> itemIds) {
        // itemType, operateType, favoriteId and itemIds pass to dealFavoriteItems unchanged. The
        // Boolean result is not inspected, so any successful response counts as done.
        api.dealFavoriteItems(itemType, operateType, favoriteId, itemIds)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void showError(int code, String message) {
                        AppHelper.showErrorToast(message);
                        if (view != null) {
                            view.onEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (view != null) {
                            // operateType is compared only inside the view check, so with no view
                            // attached neither a toast nor onItemsChanged happens.
                            if (operateType.equals("delete")) {
                                AppHelper.showResToast(R.string.toast_cancel_successfully);
                            } else if (operateType.equals("copy")) {
                                AppHelper.showResToast(R.string.toast_copy_successfully);
                            } else if (operateType.equals("move")) {
                                AppHelper.showResToast(R.string.toast_move_successfully);
                            }
                            view.onItemsChanged();
                        }
                    }
                });
    }
}
