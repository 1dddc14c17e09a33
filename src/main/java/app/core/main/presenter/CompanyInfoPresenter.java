/*
 * Sends the request that removes a user from the organization and reports back to the attached
 * CompanyInfoView. Loading is hidden on either outcome, and onResignSuccess is called only on
 * success.
 */
package app.core.main.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.core.main.contract.CompanyInfoView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Empty;

/**
 * Leaves the organization for the company info screen.
 */
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView> {

    /**
     * Service created once per presenter through the shared ApiClient for this base URL.
     */
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * Loading is shown until the dismiss request ends; a failure shows the server message.
     */
    public void resign(String id) {
        // view is used here without a null check, so resign needs an attached view. The callbacks
        // check again because the view may detach before the answer arrives.
        view.showLoading();
        api.dismissOrganizationUser(id).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<Empty>() {
            @Override
            public void showError(int code, String msg) {
                // The toast is shown even when no view is attached anymore.
                AppHelper.showErrorToast(msg);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(Empty empty) {
                if (view != null) {
                    view.hideLoading();
                    // Loading is hidden first, so the success callback runs with the screen no
                    // longer loading.
                    view.onResignSuccess();
                }
            }
        });
    }
}
