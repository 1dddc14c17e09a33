/*
 * Reacts to a filter drop or clear event for the notes tab.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

public final class HomeNoteDropOrClearObserver implements Observer {
    public final HomeNoteFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Only the tab whose type matches the emitted value shows loading: with tabType 2 and
        // value 1 the list reloads without the spinner.
        if (fragment.tabType == ((Integer) value).intValue()) {
            fragment.showLoading();
        }
        // Every tab reloads from the start, whichever tab the event was for.
        fragment.loadData(true);
    }

    public HomeNoteDropOrClearObserver(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
