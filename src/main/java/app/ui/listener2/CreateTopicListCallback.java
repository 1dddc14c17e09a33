/*
 * Receives the selected industry id list for the topic form and stores it on the activity. It then
 * refreshes the industry label and the submit button, both of which read the new list.
 */
package app.ui.listener2;

import app.ui.callback.IntegerListCallback;
import com.mellevo.acecamp.ui.CreateTopicActivity;

import java.util.List;

public final class CreateTopicListCallback implements IntegerListCallback {
    public final CreateTopicActivity activity;

    public CreateTopicListCallback(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }

    @Override
    public final void onIdListSelected(List list) {
        activity.industryIds = list;
        activity.updateIndustryText();
        activity.updateSubmitButton();
    }
}
