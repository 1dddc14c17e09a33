/*
 * Runs a stock search when the keyboard's search action fires: it reloads the dialog's data and
 * then hides the soft keyboard.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mellevo.acecamp.widget.TargetStockDialog;

public final class TargetStockEditorActionListener implements TextView.OnEditorActionListener {
    public final TargetStockDialog dialog;

    public TargetStockEditorActionListener(TargetStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Any other action returns false, so the TextView keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            dialog.loadData(true);
            // Uses the dialog's static context. If the input service is null, the keyboard stays
            // up but the search has already run.
            InputMethodManager systemService = (InputMethodManager) TargetStockDialog.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (systemService != null) {
                systemService.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
            handled = true;
        }
        return handled;
    }
}
