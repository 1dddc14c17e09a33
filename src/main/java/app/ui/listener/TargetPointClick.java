/*
 * Chooses a point from the target point dialog's list. A point with a pending tracing opinion is
 * refused with an error toast. Otherwise the point goes to the dialog's own listener and the
 * dialog is dismissed.
 */
package app.ui.listener;

import app.dialog.listener.TargetPointItemListener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.TargetPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.TargetPointDialog;

import app.util2.AppHelper;

import java.util.Objects;

public final class TargetPointClick implements View.OnClickListener {
    public final TargetPointAdapter adapter;
    public final PointInfo pointInfo;

    public TargetPointClick(TargetPointAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        if (pointInfo.isHas_pending_tracing_opinion()) {
            AppHelper.showErrorToast(adapter.context.getResources().getString(R.string.append_change_point_pending));
            return;
        }
        // The adapter's listener must be a TargetPointItemListener. Its dialog field gives both
        // the selection callback and the dialog to close.
        TargetPointDialog targetPointDialog = ((TargetPointItemListener) adapter.listener).dialog;
        targetPointDialog.listener.onPointInfoSelected(pointInfo);
        targetPointDialog.getDialog().dismiss();
    }
}
