/*
 * Runs a search with the text currently in the search field, saving it to history first through
 * saveHistoryAndSearch.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivity searchBar;

    public SearchClickListener(SearchActivity searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        searchBar.saveHistoryAndSearch(searchBar.edit_search_goods.getText().toString());
    }
}
