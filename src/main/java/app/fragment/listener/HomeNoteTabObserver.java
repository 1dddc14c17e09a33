/*
 * Scrolls the note list to the top and schedules a refresh 200 ms later when the emitted tab
 * number equals this fragment's tabType.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

public final class HomeNoteTabObserver implements Observer<Integer> {
    public final HomeNoteFragment fragment;

    public HomeNoteTabObserver(HomeNoteFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        // No fixed tab number is checked here, unlike the article and live observers, so each
        // fragment reacts to its own tab.
        if (it.intValue() == fragment.tabType) {
            fragment.recyclerView.scrollToPosition(0);
            fragment.refreshLayout.autoRefresh(200);
        }
    }
}
