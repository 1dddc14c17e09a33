/*
 * Click handler for the search field's clear control: sets the wrapped edit text to the empty
 * string.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SearchEditText;

public class SearchClearListener implements View.OnClickListener {

    private final SearchEditText dialog;

    public SearchClearListener(SearchEditText dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.editText.setText("");
    }

}
