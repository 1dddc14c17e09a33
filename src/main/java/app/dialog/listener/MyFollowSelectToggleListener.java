/*
 * Toggles select-all for the my-follow dialog's labels. The allSelected flag and its image flip
 * together. Selecting passes every child index to setSelects. Deselecting clears all labels except
 * the required ones in MULTI mode, and leaves labels untouched in SINGLE_IRREVOCABLY mode.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.ZdLabelsView;

import java.util.ArrayList;

public final class MyFollowSelectToggleListener implements View.OnClickListener {
    public final MyFollowDialog dialog;

    public MyFollowSelectToggleListener(MyFollowDialog myFollowDialog) {
        this.dialog = myFollowDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.allSelected) {
            this.dialog.allSelected = false;
            this.dialog.allSelectImage.setImageResource(R.mipmap.ic_mult_select_d);
            ZdLabelsView labelsView = this.dialog.labelsView;
            if (labelsView.selectType != ZdLabelsView.SelectType.SINGLE_IRREVOCABLY) {
                if (labelsView.selectType == ZdLabelsView.SelectType.MULTI && !labelsView.requiredIndexes.isEmpty()) {
                    // Keep the required labels selected and clear the rest
                    int childCount = labelsView.getChildCount();
                    ArrayList<Integer> cleared = new ArrayList<>();
                    for (int i = 0; i < childCount; i++) {
                        if (!labelsView.requiredIndexes.contains(i)) {
                            labelsView.setSelectState((TextView) labelsView.getChildAt(i), false);
                            cleared.add(Integer.valueOf(i));
                        }
                    }
                    // Cleared indexes leave selectedIndexes in one pass after the loop; for
                    // example, 5 labels with required {0, 3} clear 1, 2 and 4.
                    labelsView.selectedIndexes.removeAll(cleared);
                } else {
                    // Any other mode, or MULTI with no required labels, clears every selection.
                    labelsView.clearAllSelect();
                }
            }
        } else {
            this.dialog.allSelected = true;
            this.dialog.allSelectImage.setImageResource(R.mipmap.ic_mult_select);
            ZdLabelsView labelsView = this.dialog.labelsView;
            int childCount = labelsView.getChildCount();
            // Indexes run from 0 to childCount - 1, so 4 labels give {0, 1, 2, 3}, and no labels
            // give an empty array.
            int[] indexes = new int[childCount];
            for (int i = 0; i < childCount; i++) {
                indexes[i] = i;
            }
            labelsView.setSelects(indexes);
        }
    }
}
