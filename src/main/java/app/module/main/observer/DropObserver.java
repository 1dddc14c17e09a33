package app.module.main.observer;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.fragment.CapitalCardFragment;

import app.storage.SpUtils;

/**
 * The filters changed: they are read back from the cache and the events reload from page 1.
 */
public final class DropObserver implements Observer<Object> {
    public final CapitalCardFragment fragment;

    public DropObserver(CapitalCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.dropData = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        fragment.loadEvents(true);
    }
}
