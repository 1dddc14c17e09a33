/*
 * Presenter for a WorkExperienceView that only builds its ApiService client against the fixed
 * backend base URL when constructed.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.WorkExperienceView;
import app.net.ApiClient;

public class DetailPresenter extends BasePresenter<WorkExperienceView> {

    public ApiService api;

    public DetailPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }
}
