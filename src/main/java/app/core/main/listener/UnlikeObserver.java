/*
 * Takes each emitted article id and sends an unlike request through the activity presenter's API.
 * It reloads the activity's list on success and toasts the server message on failure.
 */
package app.core.main.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MineLikeArticlesActivity;

import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util2.AppHelper;

/**
 * An article's like was taken back from the list: the unlike is sent and the list reloads.
 */
public final class UnlikeObserver implements Observer<Integer> {
    public final MineLikeArticlesActivity activity;

    public UnlikeObserver(MineLikeArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer id) {
        // Each emitted id starts its own request. The list is touched only after the server
        // answers, so a failed unlike leaves it as it was.
        activity.presenter.api.unlikeArticle(id).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void showError(int code, String msg) {
                AppHelper.showErrorToast(msg);
            }

            @Override
            public void onSuccess(Boolean ok) {
                // The reload runs on any success, whatever the returned Boolean holds.
                activity.reload();
            }
        });
    }
}
