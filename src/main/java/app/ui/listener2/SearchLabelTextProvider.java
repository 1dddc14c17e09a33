/*
 * Shared label text provider for search labels that returns each label's data as its text. Data
 * that is not a String makes the cast throw.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.mellevo.acecamp.widget.ZdLabelsView;

public final class SearchLabelTextProvider implements ZdLabelsView.LabelTextProvider {
    public static final SearchLabelTextProvider INSTANCE = new SearchLabelTextProvider();

    // Each label shows its search text unchanged
    @Override
    public final CharSequence getLabelText(TextView label, int position, Object data) {
        return (String) data;
    }
}
