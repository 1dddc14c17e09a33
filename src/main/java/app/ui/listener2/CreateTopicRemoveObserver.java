package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.AddLinkAdapter;
import com.mellevo.acecamp.ui.CreateTopicActivity;

/**
 * Removes a link by the position received, then redraws the list.
 */
public final class CreateTopicRemoveObserver implements Observer {
    public final CreateTopicActivity activity;

    public CreateTopicRemoveObserver(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateTopicActivity createTopicActivity = this.activity;
        Integer num = (Integer) obj;
        // intValue() selects List.remove(int), removing by position rather than by object.
        createTopicActivity.links.remove(num.intValue());
        AddLinkAdapter addLinkAdapter = createTopicActivity.linkAdapter;
        // The adapter is pointed at the updated list before it is told to redraw.
        addLinkAdapter.links = createTopicActivity.links;
        addLinkAdapter.notifyDataSetChanged();
    }
}
