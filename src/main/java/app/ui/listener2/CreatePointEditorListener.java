/*
 * Rich-editor text listener that re-checks the create-point submit state on every text change; the
 * new text itself is not read.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public final class CreatePointEditorListener implements RichEditor.OnTextChangeListener {
    public final CreatePointActivity activity;

    public CreatePointEditorListener(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onTextChange(String text) {
        this.activity.refreshSubmitState();
    }
}
