/*
 * A LiveData observer that ignores the emitted value and, on every change, reloads
 * MyCollectionActivity's list through its presenter with fetchList(false, null, null).
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MyCollectionActivity;

public final class CollectionRefreshObserver implements Observer {
    public final MyCollectionActivity activity;

    public CollectionRefreshObserver(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.presenter.fetchList(false, null, null);
    }
}
