package app.presenter;

import app.util.Logger;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.IntegerView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;

public class UnreadPresenter extends BasePresenter<IntegerView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * Loads the unread notification count and shows it. Errors go only to Logger.log; the view is
     * not told, so the last shown count stays.
     */
    public void loadUnreadCount() {
        api.getUnreadNotificationCount().compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                Logger.log(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                Integer result = (Integer) data;
                if (view != null) {
                    view.showInteger(result);
                }
            }
        });
    }
}
