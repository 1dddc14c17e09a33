/*
 * Asks CapitalCardFragment for its next page of events whenever the observed value changes,
 * calling loadEvents(false) whatever the payload, while DropObserver and SearchObserver pass true.
 */
package app.module.main.observer;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalCardFragment;

/**
 * The parent asked this tab for its next page.
 */
public final class LoadMoreObserver implements Observer<Object> {
    public final CapitalCardFragment fragment;

    public LoadMoreObserver(CapitalCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.loadEvents(false);
    }
}
