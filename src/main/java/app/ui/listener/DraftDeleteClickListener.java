/*
 * Asks for confirmation before a draft is deleted. The click builds a dialog with the draft-delete
 * prompt, attaches a TopicDraftDeleteListener for the clicked point and then shows it.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.util.CommonHelper;

public final class DraftDeleteClickListener implements View.OnClickListener {
    public final DraftAdapter adapter;
    public final PointInfo point;

    public DraftDeleteClickListener(DraftAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        String remove = adapter.context.getResources().getString(R.string.tab_create_point_delete_draft),
                yes = adapter.context.getResources().getString(R.string.common_cancel);
        DefaultDialog dialog = CommonHelper.showDefaultDialog(adapter.context, R.string.common_yes, remove, yes, true);
        // The listener is attached before the dialog is shown, so the point's handler is in place
        // from the start.
        dialog.listener = new TopicDraftDeleteListener(point);
        // The cast requires the adapter's context to be a FragmentActivity; any other context
        // throws ClassCastException here.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
