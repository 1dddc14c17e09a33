/*
 * Starts a search when the keyboard's search action fires, passing code 1 and the inner field's
 * current text to the SearchEditText's searchListener.
 */
package app.dialog.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mellevo.acecamp.widget.SearchEditText;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchEditText editText;

    public SearchEditorActionListener(SearchEditText searchEditText) {
        this.editText = searchEditText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false for other actions leaves them to default handling; the search action
            // returns true even without a listener.
            return false;
        }
        if (this.editText.searchListener != null) {
            this.editText.searchListener.onSearch(1, this.editText.editText.getText().toString());
        }
        return true;
    }
}
