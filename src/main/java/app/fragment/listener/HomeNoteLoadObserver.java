/*
 * Reloads the note fragment's data on every emission; the emitted object is not read, so any
 * value, null included, has the same effect.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

public final class HomeNoteLoadObserver implements Observer<Object> {
    public final HomeNoteFragment fragment;

    public HomeNoteLoadObserver(HomeNoteFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        fragment.loadData(true);
    }
}
