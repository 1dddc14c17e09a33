/*
 * Applies a picked dictionary entry as the occupation on RelayActivity: its id is stored, its name
 * is shown, and updateSubmitState runs last so the submit state sees the new occupation.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.ui.RelayActivity;

import app.ui.callback.DictChildCallback;

public final class RelayOccupationSelector implements DictChildCallback {
    public final RelayActivity activity;
    public RelayOccupationSelector(RelayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDictChildSelected(DictChild child) {
        activity.occupation = child.getId();
        activity.tv_info_occupation.setText(child.getName());
        activity.updateSubmitState();
    }
}
