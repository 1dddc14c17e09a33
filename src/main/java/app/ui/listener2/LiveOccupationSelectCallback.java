/*
 * Applies an occupation chosen from a dictionary list. The child's id is stored for submission,
 * its name is shown, and the submit button is then re-checked against the new value.
 */
package app.ui.listener2;

import app.ui.callback.DictChildCallback;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveOccupationSelectCallback implements DictChildCallback {
    public final LiveActivity activity;

    public LiveOccupationSelectCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onDictChildSelected(DictChild dictChild) {
        activity.occupation = dictChild.getId();
        activity.tv_info_occupation.setText(dictChild.getName());
        activity.updateSubmitButton();
    }
}
