package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;

/**
 * Forwards the string to loadPointInfo, whereas ReleasedPointDeleteObserver sends it to
 * deleteOpinion on the same presenter.
 */
public final class ReleasedPointObserver implements Observer {
    public final ReleasedPointFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String s = (String) value;
        fragment.presenter.loadPointInfo(s);
    }

    public ReleasedPointObserver(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
