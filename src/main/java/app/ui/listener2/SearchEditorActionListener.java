/*
 * Handles the keyboard search action in the search field: text that is not blank is saved to
 * history and searched, and blank text shows a toast.
 */
package app.ui.listener2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util2.AppHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Other actions return false so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The blank check trims the text, but the untrimmed text is what gets searched, so "
            // tea " is sent with its spaces.
            if (activity.edit_search_goods.getText().toString().trim().length() > 0) {
                activity.saveHistoryAndSearch(activity.edit_search_goods.getText().toString());
            } else {
                AppHelper.showToast(activity.getString(R.string.home_search_empty));
            }
            // The search action counts as handled even when the field is empty, so only the toast
            // responds.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
