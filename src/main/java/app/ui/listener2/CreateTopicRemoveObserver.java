/*
 * When an index is observed, removes that link from the create-topic screen, hands the list back
 * to the link adapter and redraws it.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicRemoveObserver implements Observer {
    public final CreateTopicActivity activity;

    public CreateTopicRemoveObserver(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The int overload of remove deletes by position, not by value.
        activity.links.remove(((Integer) obj).intValue());
        activity.linkAdapter.links = activity.links;
        activity.linkAdapter.notifyDataSetChanged();
    }
}
