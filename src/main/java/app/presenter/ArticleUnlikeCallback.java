package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * 取消点赞请求回调
 */
public class ArticleUnlikeCallback extends BaseObserver<Boolean> {
    public final ArticlePresenter owner;

    public ArticleUnlikeCallback(ArticlePresenter articlePresenter) {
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
            // false marks the unliked state; ArticleLikeCallback passes true.
            owner.view.onLikeStateChanged(false);
        }
    }
}
