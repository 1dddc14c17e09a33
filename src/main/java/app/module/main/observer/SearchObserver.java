package app.module.main.observer;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalCardFragment;

/**
 * A new search text: the events reload from page 1 with it.
 */
public final class SearchObserver implements Observer<String> {
    public final CapitalCardFragment fragment;

    public SearchObserver(CapitalCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String name) {
        fragment.searchName = name;
        fragment.loadEvents(true);
    }
}
