/*
 * Holds an ApiService made in the constructor; FollowOrganizationCallback and
 * FollowingOrganizationListCallback read this presenter's OrganizationView to report their
 * results.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.net.ApiClient;
import app.contract.OrganizationView;

public class FollowOrganizerPresenter
        extends BasePresenter<OrganizationView> {
    public ApiService api;

    public FollowOrganizerPresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }
}
