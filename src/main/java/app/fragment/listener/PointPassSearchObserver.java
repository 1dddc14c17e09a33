package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassSearchObserver implements Observer<String> {
    public final PointPassNotFragment fragment;

    public PointPassSearchObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        // Passes the keyword straight to the presenter, without the showLoading step that
        // PointPassQueryObserver takes.
        fragment.presenter.loadPointInfo(it);
    }
}
