/*
 * Loads a page of topic opinions for a PointStatsDetailView through listTopicOpinions and passes
 * the raw List to showPoints; no loading indicator is shown.
 */
package app.presenter;

import java.util.List;

import app.api.ApiService;
import app.base.BasePresenter;
import app.contract.PointStatsDetailView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;

public class PageListPresenter extends BasePresenter<PointStatsDetailView> {
    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    public void loadPageList(String capturedCode, int pageNum) {
        // pageNum is passed as given, and the third argument is fixed at 10 for every page.
        api.listTopicOpinions(capturedCode, pageNum, 10).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver() {
            @Override
            public void showError(int code, String errorMessage) {
                if (view != null) {
                    // Any error calls onEmpty, so the view sees a failure the same way as an empty
                    // result.
                    view.onEmpty();
                }
            }

            @Override
            public void onSuccess(Object data) {
                List result = (List) data;
                if (view != null) {
                    view.showPoints(result);
                }
            }
        });
    }
}
