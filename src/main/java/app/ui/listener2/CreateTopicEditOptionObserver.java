/*
 * Runs when an option is to be edited. It clears focus from the topic title and intro fields, then
 * opens an add-option dialog prefilled with the status's search text. CreateTopicCallback takes
 * the dialog's result.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.DropStatus;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.widget.AddOptionDialog;

public final class CreateTopicEditOptionObserver implements Observer {
    public final CreateTopicActivity activity;

    @Override
    public final void onChanged(Object o) {
        DropStatus status = (DropStatus) o;
        activity.edit_topic_intro.clearFocus();
        activity.edit_topic_title.clearFocus();
        String searchText = status.getSearchText();
        AddOptionDialog dialog = new AddOptionDialog();
        AddOptionDialog.optionText = searchText;
        dialog.listener = new CreateTopicCallback(activity, status);
        // The dialog is shown under the same "AddLinkDialog" tag that the link observer uses.
        dialog.showDialog(activity, "AddLinkDialog");
    }

    public CreateTopicEditOptionObserver(CreateTopicActivity activity) {
        this.activity = activity;
    }
}
