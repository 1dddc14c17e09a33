/*
 * Click handler that asks for confirmation before deleting a released point. It builds a default
 * dialog through CommonHelper from the yes, cancel and delete-question strings, attaches a
 * ReleasedPointDeleteListener for the point, and shows the dialog.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.util.CommonHelper;

public final class ReleasedPointDeleteClick implements View.OnClickListener {
    public final ReleasedPointAdapter adapter;
    public final PointInfo pointInfo;

    public ReleasedPointDeleteClick(ReleasedPointAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onClick(View view) {
        DefaultDialog dialog = CommonHelper.showDefaultDialog(adapter.context, R.string.common_yes, adapter.context.getResources().getString(R.string.are_you_sure_delete), adapter.context.getResources().getString(R.string.common_cancel), true);
        dialog.listener = new ReleasedPointDeleteListener(pointInfo);
        // adapter.context must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
