/*
 * Stores a selected id list as the create point screen's industry ids, then refreshes the industry
 * text and the submit state, in that order, on the activity.
 */
package app.ui.listener2;

import app.ui.callback.IntegerListCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.List;

public final class CreatePointIdListCallback implements IntegerListCallback {
    public final CreatePointActivity activity;

    public CreatePointIdListCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onIdListSelected(List list) {
        activity.industryIds = list;
        activity.refreshIndustryText();
        activity.refreshSubmitState();
    }
}
