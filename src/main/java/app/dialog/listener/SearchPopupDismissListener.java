/*
 * Toggles the soft keyboard when the search popup is dismissed, using the InputMethodManager from
 * the PopupSearchView's context; toggleSoftInput(0, 0) flips the keyboard's shown state rather
 * than forcing it hidden.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.mellevo.acecamp.widget.PopupSearchView;

import java.util.Objects;

public class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupSearchView view;

    public SearchPopupDismissListener(PopupSearchView view2) {
        this.view = view2;
    }

    @Override
    public void onDismiss() {
        InputMethodManager imm = (InputMethodManager) this.view.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
        Objects.requireNonNull(this.view);
    }
}
