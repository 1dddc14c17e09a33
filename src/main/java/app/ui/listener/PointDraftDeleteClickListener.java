/*
 * Asks for confirmation before a draft point is deleted. A tap builds a DefaultDialog through
 * CommonHelper with yes, delete-draft and cancel texts taken from resources. It attaches a
 * DraftDeleteListener for this point and shows the dialog on the adapter's context cast to
 * FragmentActivity, so that context must be such an activity.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.util.CommonHelper;

public final class PointDraftDeleteClickListener implements View.OnClickListener {
    public final DraftAdapter adapter;
    public final PointInfo point;

    public PointDraftDeleteClickListener(DraftAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View v) {
        DefaultDialog dialog = CommonHelper.showDefaultDialog(
                adapter.context,
                R.string.common_yes,
                adapter.context.getResources().getString(R.string.tab_create_point_delete_draft),
                adapter.context.getResources().getString(R.string.common_cancel),
                true
        );
        // The listener is set before show, so it is in place when the user answers.
        dialog.listener = new DraftDeleteListener(point);
        dialog.show((FragmentActivity) adapter.context, "CommonDialog");
    }
}
