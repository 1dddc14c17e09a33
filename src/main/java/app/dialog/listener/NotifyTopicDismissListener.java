/*
 * Click handler that closes the topic-notification dialog's underlying dialog without calling its
 * result listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.NotifyTopicDialog;

public final class NotifyTopicDismissListener implements View.OnClickListener {
    public final NotifyTopicDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public NotifyTopicDismissListener(NotifyTopicDialog dialog) {
        this.dialog = dialog;
    }
}
