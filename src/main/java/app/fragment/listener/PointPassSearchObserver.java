package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PointStatsPresenter;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassSearchObserver implements Observer<String> {
    public final PointPassNotFragment fragment;

    public PointPassSearchObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        PointStatsPresenter presenter = fragment.presenter;
        // Passes the keyword straight to the presenter, without the showLoading step that
        // PointPassQueryObserver takes.
        presenter.loadPointInfo(it);
    }
}
