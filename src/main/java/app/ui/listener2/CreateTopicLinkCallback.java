/*
 * Writes an edited link back into the create-topic activity's link list and redraws the link
 * adapter.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.DropStatus;
import com.mellevo.acecamp.ui.CreateTopicActivity;

import app.ui.callback.StringCallback;

/**
 * 输入完链接地址之后更新UI
 */
public final class CreateTopicLinkCallback implements StringCallback
{

    public final CreateTopicActivity activity;
    public final DropStatus dropStatus;

    public CreateTopicLinkCallback(CreateTopicActivity activity, DropStatus dropStatus)
    {
        this.activity = activity;
        this.dropStatus = dropStatus;
    }

    @Override
    public final void onStringResult(String data) {
        // The drop status position picks which slot is replaced; for example, position 1
        // overwrites the second link. The list size does not change, and a position outside the
        // list makes set throw.
        activity.links.set(dropStatus.getPosition(), data);
        activity.linkAdapter.links = activity.links;
        activity.linkAdapter.notifyDataSetChanged();
    }
}
