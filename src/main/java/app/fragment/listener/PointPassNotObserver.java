package app.fragment.listener;

import app.presenter.PointStatsPresenter;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

/**
 * Forwards an emitted search string to the fragment's presenter, which must be a PointStatsPresenter
 * or the cast throws.
 */
public final class PointPassNotObserver implements Observer {
    public final PointPassNotFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String s = (String) value;
        ((PointStatsPresenter) fragment.presenter).deleteOpinion(s);
    }

    public PointPassNotObserver(PointPassNotFragment fragment) {
        this.fragment = fragment;
    }
}
