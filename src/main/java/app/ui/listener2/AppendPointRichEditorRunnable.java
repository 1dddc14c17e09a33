package app.ui.listener2;

import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public class AppendPointRichEditorRunnable implements Runnable {
    public final AppendPointActivity activity;

    public AppendPointRichEditorRunnable(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public void run() {
        RichEditor richEditor = this.activity.richEditor;
        // Skips the refresh while the editor field is null, e.g. before it is assigned.
        if (richEditor != null) {
            richEditor.refresh();
        }
    }
}
