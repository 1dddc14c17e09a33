/*
 * Sends a follow or unfollow action for a corporation and, when it succeeds, asks the attached
 * CorporationListView to refresh through onLoadMore; a failure only shows the error toast.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.CorporationListView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Empty;

public class FollowCompanyPresenter extends BasePresenter<CorporationListView> {

    public ApiService api;

    public FollowCompanyPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    /**
     * The three strings are passed unchanged to doSnsAction in this order, and none of them is
     * checked here.
     */
    public void followOrUnfollowCorporation(final String action, final String targetType, final String targetId) {
        this.api.doSnsAction(action, targetType, targetId).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final Empty empty = (Empty)o;
                if (FollowCompanyPresenter.this.view != null) {
                    FollowCompanyPresenter.this.view.onLoadMore();
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                AppHelper.showErrorToast(msg);
            }
        });
    }
}
