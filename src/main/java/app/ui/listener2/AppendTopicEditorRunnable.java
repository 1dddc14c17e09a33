/*
 * Posted as a task that refreshes the append-topic activity's rich editor, and skips the refresh
 * when the editor field is still null at run time.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.AppendTopicActivity;

public class AppendTopicEditorRunnable implements Runnable
{

    public final AppendTopicActivity activity;

    public AppendTopicEditorRunnable(AppendTopicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.richEditor != null)
            activity.richEditor.refresh();
    }
}
