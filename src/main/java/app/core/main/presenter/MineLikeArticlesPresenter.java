/*
 * Fetches one page of the user's liked articles of type original and hands the list, or a failure,
 * to the attached MineLikeArticlesView. It keeps no paging state, so the caller supplies the page
 * number.
 */
package app.core.main.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.core.main.contract.MineLikeArticlesView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.Article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineLikeArticlesPresenter extends BasePresenter<MineLikeArticlesView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * One page of liked original articles; the page goes out as a string.
     */
    public void getLikedArticles(int page) {
        // A fresh query map is built per call; e.g. page 2 sends type=original and page=2.
        Map<String, String> map = new HashMap<>();
        map.put("type", "original");
        map.put("page", String.valueOf(page));
        api.listLikedArticles(map).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<List<Article>>() {
            @Override
            public void showError(int code, String msg) {
                // The error toast appears whether or not a view is attached, but onLoadFailed is
                // called only when one is.
                AppHelper.showErrorToast(msg);
                if (view != null) {
                    view.onLoadFailed();
                }
            }

            @Override
            public void onSuccess(List<Article> articles) {
                if (view != null) {
                    // The list is passed on as received; an empty list is not handled separately
                    // here.
                    view.onLikedArticlesLoaded(articles);
                }
            }
        });
    }
}
