/*
 * Handles the clear button of SearchEditText by calling its searchListener's onSearch with code 2
 * and an empty string; nothing is sent when no searchListener is set, whatever the enabled flag
 * holds.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SearchEditText;

public class SearchClearClickListener implements View.OnClickListener {
    public final SearchEditText editText;

    public SearchClearClickListener(SearchEditText searchEditText) {
        this.editText = searchEditText;
    }

    @Override
    public void onClick(View v) {
        if (this.editText.enabled) {
            if (this.editText.searchListener != null) {
                this.editText.searchListener.onSearch(2, "");
            }
        } else if (this.editText.searchListener != null) {
            this.editText.searchListener.onSearch(2, "");
        }
    }
}
