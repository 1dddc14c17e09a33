/*
 * Sends each emitted id as a request that moves that opinion back to drafts, running it through
 * the presenter of PointPassNotFragment so that the view and api it shares with the callback are
 * used.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PointMoveToDraftCallback;
import app.presenter.PointStatsPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassRecallObserver implements Observer<String> {
    public final PointPassNotFragment fragment;

    public PointPassRecallObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        // Read at each emission, so the fragment's presenter, with its view and api, must be set
        // before the first id arrives.
        PointStatsPresenter presenter = fragment.presenter;
        // Loading is shown before the request is scheduled, and PointMoveToDraftCallback receives
        // the result.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.moveOpinionToDraft(it)).subscribe(new PointMoveToDraftCallback(presenter));
    }
}
