/*
 * Label tap in search: the label's data object, which must be a String, is written into the search
 * box and then passed to saveHistoryAndSearch, so a tapped label goes through the same path as
 * typed input.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.mellevo.acecamp.ui.SearchActivity;
import com.mellevo.acecamp.widget.ZdLabelsView;

public final class SearchLabelClickListener implements ZdLabelsView.OnLabelClickListener {
    public final SearchActivity activity;

    @Override
    public final void onLabelClick(TextView label, Object data, int position) {
        String s = (String) data;
        activity.edit_search_goods.setText(s);
        activity.saveHistoryAndSearch(s);
    }

    public SearchLabelClickListener(SearchActivity activity) {
        this.activity = activity;
    }
}
