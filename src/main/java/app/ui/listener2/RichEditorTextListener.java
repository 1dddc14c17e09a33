/*
 * Enables or disables the submit button of AppendTopicActivity as its rich editor's content
 * changes. Text color, background and enabled state switch together.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendTopicActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public final class RichEditorTextListener implements RichEditor.OnTextChangeListener {
    public final AppendTopicActivity activity;

    public RichEditorTextListener(AppendTopicActivity activity) {
        this.activity = activity;
    }

    // Enables the submit button only when the editor holds more than line breaks.
    @Override
    public final void onTextChange(String str) {
        // The editor's current text is read, not the callback argument. Example: "\n\n" strips to
        // length 0 and disables the button. " a" stays enabled because spaces are kept.
        if (activity.richEditor.getText().replaceAll("\n", "").length() < 1) {
            activity.btnRight.setTextColor(activity.getResources().getColor(R.color.color_9A9DF3));
            activity.btnRight.setBackgroundResource(R.drawable.bg_555_r2);
            activity.btnRight.setEnabled(false);
        } else {
            activity.btnRight.setTextColor(activity.getResources().getColor(R.color.colorMain));
            activity.btnRight.setBackgroundResource(R.drawable.bg_white_phone);
            activity.btnRight.setEnabled(true);
        }
    }
}
