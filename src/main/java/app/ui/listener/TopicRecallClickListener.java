/*
 * Shows a confirmation dialog for recalling a released topic and attaches
 * ReleasedRecallTopicListener for the point. The click itself changes nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class TopicRecallClickListener implements View.OnClickListener {
    public final ReleasedTopicAdapter adapter;
    public final PointInfo pointInfo;

    public TopicRecallClickListener(ReleasedTopicAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is built with DefaultDialog.newInstance directly, taking the question, cancel
        // and yes texts in that order, while the delete flow goes through
        // CommonHelper.showDefaultDialog.
        DefaultDialog instance = DefaultDialog.newInstance(adapter.context.getResources().getString(R.string.are_you_sure_recall_topic), adapter.context.getResources().getString(R.string.common_cancel), adapter.context.getResources().getString(R.string.common_yes));
        instance.listener = new ReleasedRecallTopicListener(pointInfo);
        // This needs the adapter's context to be a FragmentActivity, or the cast throws
        // ClassCastException.
        instance.show((FragmentActivity) adapter.context, "CommonDialog");
    }
}
