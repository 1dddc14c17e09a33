/*
 * Appends a newly entered link to the topic's link list and redraws the link list.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicNewLinkCallback implements StringCallback {

    public final CreateTopicActivity activity;

    public CreateTopicNewLinkCallback(CreateTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStringResult(String it) {
        activity.links.add(it);
        // The adapter is pointed at the activity's list object before the redraw, so both hold the
        // same list.
        activity.linkAdapter.links = activity.links;
        activity.linkAdapter.notifyDataSetChanged();
    }
}
