/*
 * Adapter callback for the select-draft dialog: a tapped draft's PointInfo goes to the dialog's
 * listener, then the dialog closes, so the callback sees the selection before dismissal.
 */
package app.dialog.listener;

import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.SelectDraftDialog;

public final class SelectDraftItemListener implements DraftAdapter.DraftItemListener {
    private final SelectDraftDialog dialog;

    public SelectDraftItemListener(SelectDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPointAction(PointInfo pointInfo) {
        dialog.listener.onPointInfoSelected(pointInfo);
        dialog.getDialog().dismiss();
    }
}
