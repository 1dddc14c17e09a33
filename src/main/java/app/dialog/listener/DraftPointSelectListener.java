/*
 * Handles a point picked in the draft list. It passes the PointInfo to the dialog's listener, then
 * dismisses the dialog.
 */
package app.dialog.listener;

import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.TopicDraftDialog;

public final class DraftPointSelectListener implements DraftAdapter.DraftItemListener {
    public final TopicDraftDialog dialog;

    public DraftPointSelectListener(TopicDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPointAction(PointInfo currentItem) {
        // The selection is delivered first; the dialog is dismissed only after the listener
        // returns.
        dialog.listener.onPointInfoSelected(currentItem);
        dialog.getDialog().dismiss();
    }
}
