/*
 * Clears the search box text when tapped; all other search state stays as it is.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.edit_search_goods.setText("");
    }

    public SearchClearClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
