/*
 * Undoes a like or a favourite for the article id posted as an Integer, picking the API call from
 * LikeArticleFragment.type.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.LikeArticleFragment;

import app.presenter.BooleanResultCallback;
import app.presenter.ChangePresenter;
import app.presenter.TypedBoolCallback;
import app.util.CommonHelper;

public final class LikeArticleChangeObserver implements Observer {
    public final LikeArticleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // A null payload would throw NullPointerException when it is unboxed.
        Integer id = (Integer) obj;
        // Only the exact string "like" selects unlikeArticle with BooleanResultCallback. Any other
        // type, favourites included, calls unfavoriteArticle and answers through
        // TypedBoolCallback.
        if (fragment.type.equals("like")) {
            ChangePresenter presenter = fragment.presenter;
            int intValue = id;
            // Loading is shown on the presenter's view before the request, so the chosen callback
            // is the one that receives the result.
            presenter.view.showLoading();
            CommonHelper.applyHeaders(presenter.api.unlikeArticle(intValue)).subscribe(new BooleanResultCallback(presenter));
        } else {
            ChangePresenter presenter = fragment.presenter;
            int intValue = id;
            presenter.view.showLoading();
            CommonHelper.applyHeaders(presenter.api.unfavoriteArticle(intValue)).subscribe(new TypedBoolCallback(presenter));
        }
    }

    public LikeArticleChangeObserver(LikeArticleFragment fragment) {
        this.fragment = fragment;
    }
}
