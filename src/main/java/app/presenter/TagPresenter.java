/*
 * Presenter for a BannerHomeView with two independent requests: loadTags fetches banners, and
 * submitData fetches feeds for the given map. Each result reaches the view only if one is attached
 * when the response arrives.
 */
package app.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.BannerHomeView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;
import java.util.List;
import java.util.Map;
import app.util.Logger;

public class TagPresenter extends BasePresenter<BannerHomeView> {

    public ApiService api;

    public TagPresenter() {
        this.api = ApiClient.getInstance().createService("https://api.backend.example/", ApiService.class);
    }

    public void loadTags() {
        this.api.listBanners().compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final List list = (List)o;
                // The view is checked at response time, because it may have been detached after
                // the request started.
                if (TagPresenter.this.view != null) {
                    TagPresenter.this.view.showBanners(list);
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                // Banner failures are only logged; no toast or empty state is shown.
                Logger.error(msg);
            }
        });
    }

    public void submitData(final Map<String, Object> map) {
        this.api.listFeeds(map).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {

            @Override
            public void onSuccess(final Object o) {
                final List list = (List)o;
                if (TagPresenter.this.view != null) {
                    TagPresenter.this.view.showRecommends(list);
                }
            }

            @Override
            public void showError(final int code, final String msg) {
                // Feed failures, unlike banner failures, toast the message and switch the view to
                // its empty state.
                AppHelper.showErrorToast(msg);
                if (TagPresenter.this.view != null) {
                    TagPresenter.this.view.onEmpty();
                }
            }
        });
    }
}
