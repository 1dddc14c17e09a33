/*
 * On the back button of topic creation, shows a two-choice dialog labelled with the draft-save and
 * draft-no-save strings, and CreateTopicDraftListener handles the choice. Unlike the tour-point
 * screen, it asks without first checking for unsaved content.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

public final class CreateTopicBackClickListener implements View.OnClickListener {
    public final CreateTopicActivity activity;

    @Override
    public final void onClick(View view) {
        SelectImgDialog newInstance = SelectImgDialog.newInstance(activity.getString(R.string.draft_save), activity.getString(R.string.draft_no_save));
        newInstance.listener = new CreateTopicDraftListener(activity);
        newInstance.showDialog(activity, "CommonDialog");
    }

    public CreateTopicBackClickListener(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }
}
