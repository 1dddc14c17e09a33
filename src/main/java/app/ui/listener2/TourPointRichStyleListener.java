/*
 * Keeps the bold and underline buttons of the tour point editor in step with the style at the
 * cursor: each RichEditor style change turns its type list into names and picks the highlighted or
 * plain icon for each button.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class TourPointRichStyleListener implements RichEditor.OnStyleChangeListener {

  public final CreateTourPointActivity activity;

  @Override
  public final void onStyleChanged(String text, List types) {
    // Names are compared as strings, so a list holding BOLD and ITALIC lights bold and leaves
    // underline plain; the text argument is not used.
    ArrayList typeNames = new ArrayList<>();
    for (int i = 0; i < types.size(); i++) {
      typeNames.add(((RichEditor.Type) types.get(i)).name());
    }
    if (typeNames.contains("BOLD")) {
      activity.img_bold.setImageResource(R.mipmap.bold_);
    } else {
      activity.img_bold.setImageResource(R.mipmap.bold);
    }
    if (typeNames.contains("UNDERLINE")) {
      activity.img_underline.setImageResource(R.mipmap.underline_);
    } else {
      activity.img_underline.setImageResource(R.mipmap.underline);
    }
  }

  public TourPointRichStyleListener(CreateTourPointActivity activity) {
    this.activity = activity;
  }
}
