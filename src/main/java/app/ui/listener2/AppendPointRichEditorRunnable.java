/*
 * Task that asks the append-point screen's rich editor to refresh when run, and does nothing if
 * the activity's editor field is null at that moment.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.AppendPointActivity;

public class AppendPointRichEditorRunnable implements Runnable {
    public final AppendPointActivity activity;

    public AppendPointRichEditorRunnable(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public void run() {
        if (activity.richEditor != null) {
            activity.richEditor.refresh();
        }
    }
}
