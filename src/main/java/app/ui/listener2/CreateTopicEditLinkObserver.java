/*
 * Runs when a link is to be edited. It clears focus from the topic title and intro fields, then
 * opens an add-option dialog prefilled with the status's search text. CreateTopicLinkCallback
 * takes the dialog's result.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.DropStatus;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.widget.AddOptionDialog;

/**
 * 编辑资源链接观察者
 */
public final class CreateTopicEditLinkObserver implements Observer
{

    public final CreateTopicActivity activity;

    public CreateTopicEditLinkObserver(CreateTopicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        DropStatus dropStatus = (DropStatus) o;
        activity.edit_topic_intro.clearFocus();
        activity.edit_topic_title.clearFocus();
        String content = dropStatus.getSearchText();
        AddOptionDialog ad = new AddOptionDialog();
        // optionText is static, so the prefill is set on the class and every AddOptionDialog
        // instance shares it.
        AddOptionDialog.optionText = content;
        ad.listener = new CreateTopicLinkCallback(activity, dropStatus);
        ad.showDialog(activity, "AddLinkDialog");
    }
}
