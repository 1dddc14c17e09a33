/*
 * Asks for confirmation before a point is deleted from a PointPassNotAdapter row. The click builds
 * the delete prompt dialog through CommonHelper.showDefaultDialog, binds a
 * ReleasedPointRemoveListener to this point and shows the dialog under the CommonDialog tag.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.PointPassNotAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.util.CommonHelper;

public final class PointDeleteClickListener implements View.OnClickListener {
    public final PointPassNotAdapter adapter;
    public final PointInfo point;

    public PointDeleteClickListener(PointPassNotAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        String remove = adapter.context.getResources().getString(R.string.are_you_sure_delete),
                yes = adapter.context.getResources().getString(R.string.common_cancel);
        DefaultDialog dialog = CommonHelper.showDefaultDialog(adapter.context, R.string.common_yes, remove, yes, true);
        dialog.listener = new ReleasedPointRemoveListener(point);
        // The adapter's context must be a FragmentActivity for this cast to succeed and the dialog
        // to be shown.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
