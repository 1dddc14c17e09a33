/*
 * Asks for confirmation before deleting a released topic. The click builds a dialog with
 * CommonHelper.showDefaultDialog from the yes, delete-question and cancel texts, attaches a
 * ReleasedDeleteTopicListener for the point and shows it.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class TopicDeleteClickListener implements View.OnClickListener {
    public final ReleasedTopicAdapter adapter;
    public final PointInfo pointInfo;

    public TopicDeleteClickListener(ReleasedTopicAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onClick(View view) {
        DefaultDialog showDefaultDialog = CommonHelper.showDefaultDialog(adapter.context, R.string.common_yes, adapter.context.getResources().getString(R.string.are_you_sure_delete), adapter.context.getResources().getString(R.string.common_cancel), true);
        // The listener is set before show, so it is in place before any button can be pressed.
        // This click deletes nothing itself.
        showDefaultDialog.listener = new ReleasedDeleteTopicListener(pointInfo);
        // The cast requires the adapter's context to be a FragmentActivity; any other Context
        // throws ClassCastException.
        showDefaultDialog.show((FragmentActivity) adapter.context, "CommonDialog");
    }
}
