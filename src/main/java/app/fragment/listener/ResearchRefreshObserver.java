/*
 * Asks ResearchFragment's presenter to reload the unread count on any posted event. The payload is
 * ignored.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ResearchFragment;

public final class ResearchRefreshObserver implements Observer {
    public final ResearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.presenter.loadUnreadCount();
    }

    public ResearchRefreshObserver(ResearchFragment fragment) {
        this.fragment = fragment;
    }
}
