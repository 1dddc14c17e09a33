/*
 * Asks the user to confirm before a comment is deleted. A tap builds a yes/cancel dialog from
 * string resources, attaches a LatestCommentDeleteListener bound to this comment, and shows the
 * dialog. Nothing is deleted in this class; that work is left to the attached listener.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AttendTopicAdapter;
import com.mellevo.acecamp.bean.LatestComment;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class DeleteCommentClickListener implements View.OnClickListener {
    public final AttendTopicAdapter adapter;
    public final LatestComment comment;

    @Override
    public final void onClick(View view) {
        String string = adapter.context.getResources().getString(R.string.are_you_sure_delete);
        String string2 = adapter.context.getResources().getString(R.string.common_cancel);
        DefaultDialog showDefaultDialog = CommonHelper.showDefaultDialog(
                adapter.context, R.string.common_yes, string, string2, true);

        // The listener is set after the dialog is built and before it is shown, so it is in place
        // before the user can answer.
        showDefaultDialog.listener = new LatestCommentDeleteListener(comment);
        // The cast requires the adapter's context to be a FragmentActivity; any other context type
        // throws ClassCastException here.
        showDefaultDialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
    }

    public DeleteCommentClickListener(AttendTopicAdapter adapter, LatestComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }
}
