/*
 * Click handler that deletes the "search_history" key from the default key-value store and then
 * redraws the history view, so the list shows as empty right away.
 */
package app.ui.listener2;

import android.view.View;

import app.storage.kv.KvCache;
import app.storage.SpUtils;
import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.remove("search_history");
        // The removal only takes effect through apply(); without it the editor change would never
        // be saved.
        editor.apply();
        activity.refreshHistoryView();
    }
}
