package app.ui.listener2;

import com.mellevo.acecamp.ui.AppendTopicActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public class AppendTopicEditorRunnable implements Runnable
{

    public final AppendTopicActivity activity;

    public AppendTopicEditorRunnable(AppendTopicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppendTopicActivity activity = this.activity;
        RichEditor re = activity.richEditor;
        // The editor may still be null when this task runs, so the call is skipped then.
        if (re != null)
            re.refresh();
    }
}
