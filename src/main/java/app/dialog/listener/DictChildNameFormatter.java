/*
 * Supplies label text for a ZdLabelsView by casting each data item to DictChild and returning its
 * name; a single shared INSTANCE is provided.
 */
package app.dialog.listener;

import android.widget.TextView;

import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.ZdLabelsView;

public final class DictChildNameFormatter implements ZdLabelsView.LabelTextProvider {
    public static final DictChildNameFormatter INSTANCE = new DictChildNameFormatter();

    @Override
    public final CharSequence getLabelText(TextView label, int position, Object data) {
        return ((DictChild) data).getName();
    }
}
