/*
 * Reloads the search page whenever the observed value changes, ignoring the value and passing true
 * to loadSearchPage.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchRefreshObserver implements Observer {
    public final SearchActivity activity;

    public SearchRefreshObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.loadSearchPage(true);
    }
}
