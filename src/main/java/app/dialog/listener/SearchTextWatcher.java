/*
 * Keeps SearchEditText's clear button and enabled flag in step with its text: any non-empty text
 * shows the button and sets enabled, and empty text hides the button and clears the flag.
 */
package app.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellevo.acecamp.widget.SearchEditText;

public class SearchTextWatcher implements TextWatcher {
    public final SearchEditText editText;

    public SearchTextWatcher(SearchEditText searchEditText) {
        this.editText = searchEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is tested, so deleting the last character hides the button.
        if (s.length() > 0) {
            this.editText.clearButton.setVisibility(View.VISIBLE);
            this.editText.enabled = true;
            return;
        }
        this.editText.clearButton.setVisibility(View.GONE);
        this.editText.enabled = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
