/*
 * Deletes one item from the open collection folder. The emitted value must be a String, which is
 * wrapped in a single-element list for the presenter's batch delete on the current folder after
 * the loading state shows.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.ArrayList;

public final class MyCollectionDeleteObserver implements Observer {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        ArrayList<String> list = new ArrayList<>();
        list.add(s);
        activity.showLoading();
        activity.presenter.batchOperate(activity.folder.getId(), "delete", null, list);
    }

    public MyCollectionDeleteObserver(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }
}
