/*
 * Closes the search screen when the bound view is clicked, and ignores the clicked view.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchFinishClickListener implements View.OnClickListener {

    public final SearchActivity searchBar;

    public SearchFinishClickListener(SearchActivity searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        this.searchBar.finish();
    }
}
