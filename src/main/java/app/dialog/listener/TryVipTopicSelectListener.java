/*
 * Receives the topic picked in the VIP trial chooser. It keeps the topic's id for preselection on
 * the next open and shows its title in the reason field.
 */
package app.dialog.listener;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.TryVipDialog;

public final class TryVipTopicSelectListener implements PointTopicCallback {
    public final TryVipDialog dialog;

    public TryVipTopicSelectListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTopicSelected(PointTopic topic) {
        TryVipDialog dialog = this.dialog;
        dialog.lastInput = topic.getId();
        dialog.reasonView.setText(topic.getTitle());
    }
}
