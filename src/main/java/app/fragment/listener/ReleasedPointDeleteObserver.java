package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;

/**
 * Sends the string to deleteOpinion, whereas ReleasedPointObserver sends it to loadPointInfo on
 * the same presenter.
 */
public final class ReleasedPointDeleteObserver implements Observer {
    public final ReleasedPointFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String s = (String) value;
        fragment.presenter.deleteOpinion(s);
    }

    public ReleasedPointDeleteObserver(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
