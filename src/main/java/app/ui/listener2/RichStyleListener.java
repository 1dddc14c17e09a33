/*
 * Keeps CreatePointActivity's bold and underline icons in step with the editor's active styles.
 * When a style is on, the icon shows the highlighted resource, whose name ends in an underscore.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class RichStyleListener implements RichEditor.OnStyleChangeListener {
    public final CreatePointActivity activity;

    public RichStyleListener(CreatePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleChanged(String str, List types) {
        // The types are turned into their enum names so that membership can be checked by string.
        // Styles other than BOLD and UNDERLINE change no icon.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            names.add(((RichEditor.Type) types.get(i)).name());
        }
        if (names.contains("BOLD")) {
            activity.img_bold.setImageResource(R.mipmap.bold_);
        } else {
            activity.img_bold.setImageResource(R.mipmap.bold);
        }
        if (names.contains("UNDERLINE")) {
            activity.img_underline.setImageResource(R.mipmap.underline_);
        } else {
            activity.img_underline.setImageResource(R.mipmap.underline);
        }
    }
}
