package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SearchActivity;

/**
 * Closes the search screen without searching or saving any history.
 */
public final class SearchFinishClickListener implements View.OnClickListener {

    public final SearchActivity.SearchBarHolder searchBar;

    public SearchFinishClickListener(SearchActivity.SearchBarHolder searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        this.searchBar.activity.finish();
    }
}
