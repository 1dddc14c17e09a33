/*
 * Observer for search text: each emitted String fills the search box first, then
 * saveHistoryAndSearch runs with it.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchTextObserver implements Observer {
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        activity.edit_search_goods.setText(s);
        activity.saveHistoryAndSearch(s);
    }

    public SearchTextObserver(SearchActivity activity) {
        this.activity = activity;
    }
}
