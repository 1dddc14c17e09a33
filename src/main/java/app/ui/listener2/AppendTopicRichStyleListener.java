package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendTopicActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bold and underline buttons in sync with the editor's styles at the cursor.
 */
public final class AppendTopicRichStyleListener implements RichEditor.OnStyleChangeListener {
    public final AppendTopicActivity activity;

    public AppendTopicRichStyleListener(AppendTopicActivity activity) {
        this.activity = activity;
    }

    // Highlights the bold and underline buttons for the styles active at the cursor.
    @Override
    public final void onStyleChanged(String str, List list) {
        ArrayList styleNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Matching uses enum constant names, so renaming BOLD or UNDERLINE in RichEditor.Type breaks
            // the highlight.
            styleNames.add(((RichEditor.Type) list.get(i)).name());
        }
        // An empty style list resets both buttons to their plain images.
        if (styleNames.contains("BOLD")) {
            activity.img_bold.setImageResource(R.mipmap.bold_);
        } else {
            activity.img_bold.setImageResource(R.mipmap.bold);
        }
        if (styleNames.contains("UNDERLINE")) {
            activity.img_underline.setImageResource(R.mipmap.underline_);
        } else {
            activity.img_underline.setImageResource(R.mipmap.underline);
        }
    }
}
