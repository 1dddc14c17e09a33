/*
 * Calls the home-note fragment's loadData(true) on every emitted value and ignores what the value
 * holds.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

public final class HomeNoteRefreshObserver implements Observer {
    public final HomeNoteFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // HomeNoteLoadMoreListener passes false to this same method.
        fragment.loadData(true);
    }

    public HomeNoteRefreshObserver(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
