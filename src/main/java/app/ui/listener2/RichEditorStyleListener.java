/*
 * Keeps the bold and underline toolbar icons on the append-point screen in step with the styles
 * the editor reports.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class RichEditorStyleListener implements RichEditor.OnStyleChangeListener {
  public final AppendPointActivity activity;

  public RichEditorStyleListener(AppendPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStyleChanged(String elementName, List<RichEditor.Type> types) {
    // The enum names are collected first, so each style can be found with a string lookup.
    ArrayList<String> strings = new ArrayList<>();
    for (int i = 0; i < types.size(); i++) {
      strings.add(types.get(i).name());
    }
    // Both icons are set on every call, so a style that is no longer reported goes back to its
    // plain icon. For example, types [BOLD] show bold_ and underline.
    if (strings.contains("BOLD")) {
      activity.img_bold.setImageResource(R.mipmap.bold_);
    } else {
      activity.img_bold.setImageResource(R.mipmap.bold);
    }
    if (strings.contains("UNDERLINE")) {
      activity.img_underline.setImageResource(R.mipmap.underline_);
    } else {
      activity.img_underline.setImageResource(R.mipmap.underline);
    }
  }
}
