/*
 * Click handler that passes result 1 to the topic-notification dialog's listener and only then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.NotifyTopicDialog;

public final class NotifyTopicOption1Listener implements View.OnClickListener {
    public final NotifyTopicDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }

    public NotifyTopicOption1Listener(NotifyTopicDialog dialog) {
        this.dialog = dialog;
    }
}
