package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassEditObserver implements Observer<String> {
    public final PointPassNotFragment fragment;

    public PointPassEditObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        // Passes the id straight to the presenter, without the showLoading step that
        // PointPassRecallObserver takes.
        fragment.presenter.loadPointInfo(it);
    }
}
