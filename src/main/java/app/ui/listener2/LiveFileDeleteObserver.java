/*
 * Observer that asks for confirmation before a live file is deleted: each emitted string opens a
 * red dialog with cancel and delete buttons.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveFileDeleteObserver implements Observer<String> {
    public final LiveActivity activity;
    public LiveFileDeleteObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String t) {
        // Each emission builds its own dialog, so two quick emissions show two dialogs, each tied
        // to its own file value.
        DefaultDialog dialog = DefaultDialog.newRedInstance(activity.getString(R.string.live_file_delete_sure), activity.getString(R.string.common_cancel), activity.getString(R.string.common_delete), true);
        // The emitted file value goes to LiveDialogCallback, which the dialog calls on a button
        // press.
        dialog.listener = new LiveDialogCallback(activity, t);
        dialog.showDialog(activity, "CommonDialog");
    }
}
