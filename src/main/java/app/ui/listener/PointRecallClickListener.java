/*
 * Asks for confirmation before a point is recalled. The click builds a plain DefaultDialog with
 * the recall prompt and cancel and yes labels, attaches a RecallPointCallback for this point and
 * shows it under the CommonDialog tag. The adapter's context must be a FragmentActivity for the
 * cast to succeed.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.PointPassNotAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class PointRecallClickListener implements View.OnClickListener {
    public final PointPassNotAdapter adapter;
    public final PointInfo point;

    public PointRecallClickListener(PointPassNotAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        DefaultDialog dialog = DefaultDialog.newInstance(adapter.context.getResources().getString(R.string.are_you_sure_recall), adapter.context.getResources().getString(R.string.common_cancel), adapter.context.getResources().getString(R.string.common_yes));
        dialog.listener = new RecallPointCallback(point);
        dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }
}
