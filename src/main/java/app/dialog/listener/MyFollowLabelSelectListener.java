/*
 * Runs on each label selection change: shows the number of selected labels and keeps the
 * select-all flag and icon in step with whether every option is selected.
 */
package app.dialog.listener;

import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.ZdLabelsView;

public final class MyFollowLabelSelectListener implements ZdLabelsView.OnLabelSelectChangeListener {
    private final MyFollowDialog dialog;

    public MyFollowLabelSelectListener(MyFollowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLabelSelected(TextView textView, Object labelItem, int pos) {
        // The count is rebuilt from the labels view each time, so it stays correct for both
        // selecting and deselecting.
        dialog.selectNumView.setText("" + dialog.labelsView.getSelectLabels().size());
        // All labels selected: show the "select all" icon as checked
        if (dialog.labelsView.getSelectLabels().size() == dialog.options.size()) {
            // For example, with 5 options, selecting the fifth label sets allSelected and the
            // checked icon; deselecting any one then clears both again.
            dialog.allSelected = true;
            dialog.allSelectImage.setImageResource(R.mipmap.ic_mult_select);
        } else {
            dialog.allSelected = false;
            dialog.allSelectImage.setImageResource(R.mipmap.ic_mult_select_d);
        }
    }
}
