package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * 点赞请求回调
 */
public class ArticleLikeCallback extends BaseObserver<Boolean> {

    public final ArticlePresenter owner;

    public ArticleLikeCallback(ArticlePresenter articlePresenter) {
        owner = articlePresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // hideLoading needs a view, but the toast does not, so the toast is outside the null check.
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean data) {
        if (owner.view != null) {
            owner.view.hideLoading();
            // true marks the liked state; ArticleUnlikeCallback passes false on the same view.
            owner.view.onLikeStateChanged(true);
        }
    }
}
