/*
 * Confirm handler for the follow dialog: turns the selected label positions into option ids, hands
 * the id list to the dialog's listener, then dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MyFollowDialog;

import java.util.ArrayList;
import java.util.List;

public final class MyFollowConfirmListener implements View.OnClickListener {
    private final MyFollowDialog dialog;

    public MyFollowConfirmListener(MyFollowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Collect the ids of the selected labels
        ArrayList<Integer> list = new ArrayList<>();
        List<Integer> selectLabels = dialog.labelsView.getSelectLabels();
        for (int i = 0; i < selectLabels.size(); i++) {
            // Selected labels are positions into options, e.g. positions [0, 2] give the ids of
            // options 0 and 2, in selection-list order.
            list.add(Integer.valueOf(dialog.options.get(selectLabels.get(i)).getId()));
        }
        dialog.listener.onIdListSelected(list);
        dialog.dismiss();
    }
}
