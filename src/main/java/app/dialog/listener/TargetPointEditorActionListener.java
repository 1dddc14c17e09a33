/*
 * Editor action handler for the target-point search field: on the IME search action it reloads the
 * dialog's data and hides the soft keyboard; other actions return false and are left to default
 * handling.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mellevo.acecamp.widget.TargetPointDialog;

public final class TargetPointEditorActionListener implements TextView.OnEditorActionListener {
    private final TargetPointDialog dialog;

    public TargetPointEditorActionListener(TargetPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        boolean it = false;
        // IME search action: reload and hide the keyboard
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            dialog.loadData(true);
            // The keyboard manager comes from the dialog's static app context; a null service only
            // skips hiding the keyboard.
            InputMethodManager inputMethodManager = (InputMethodManager) TargetPointDialog.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
            // Returning true marks the search action as handled, so no default action follows.
            it = true;
        }
        return it;
    }
}
