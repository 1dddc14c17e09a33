/*
 * Observer that ignores its payload and reloads the search page by calling loadSearchPage(true) on
 * the search screen.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchActivityRefreshListener implements Observer {
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        this.activity.loadSearchPage(true);
    }

    public SearchActivityRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
