/*
 * Records a position picked from a dictionary list. The child's id and name are written into the
 * activity's organization info, and the name is also shown in the title text view.
 */
package app.ui.listener2;

import app.ui.callback.DictChildCallback;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityPositionCallback implements DictChildCallback {
    public final IdentityInfoActivity activity;

    @Override
    public final void onDictChildSelected(DictChild dictChild) {
        activity.organizationInfo.setPosition_id(dictChild.getId());
        activity.organizationInfo.setPosition_name(dictChild.getName());
        activity.tv_title.setText(dictChild.getName());
    }

    public IdentityPositionCallback(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }
}
