package app.ui.listener2;

import app.ui.callback.DictChildCallback;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityPositionCallback implements DictChildCallback {
    public final IdentityInfoActivity activity;

    @Override
    public final void onDictChildSelected(DictChild dictChild) {
        IdentityInfoActivity identityInfoActivity = this.activity;
        // Id and name are copied into organizationInfo together so they stay paired; the name is
        // also shown in tv_title.
        identityInfoActivity.organizationInfo.setPosition_id(dictChild.getId());
        identityInfoActivity.organizationInfo.setPosition_name(dictChild.getName());
        identityInfoActivity.tv_title.setText(dictChild.getName());
    }

    public IdentityPositionCallback(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }
}
