/*
 * Recounts the append-point content whenever the rich editor reports a text change. The HTML
 * passed in is not read here; the activity works out the count itself.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

/**
 * 追加观点内容发生变化
 */
public final class AppendPointEditorCallback implements RichEditor.OnTextChangeListener {

    public final AppendPointActivity activity;

    public AppendPointEditorCallback(AppendPointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTextChange(String html) {
        activity.updateContentCount();
    }
}
