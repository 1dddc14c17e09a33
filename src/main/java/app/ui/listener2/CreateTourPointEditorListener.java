/*
 * Rich editor text change listener that makes the create tour point screen update its word count
 * on each change; the changed text string itself is not used.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public final class CreateTourPointEditorListener implements RichEditor.OnTextChangeListener {
    public final CreateTourPointActivity activity;

    public CreateTourPointEditorListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }

    @Override
    public final void onTextChange(String str) {
        this.activity.updateWordCount();
    }
}
