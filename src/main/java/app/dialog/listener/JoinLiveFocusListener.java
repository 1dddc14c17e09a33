/*
 * Hides the join-live dialog's warning text when the watched view gains focus. Losing focus
 * changes nothing here.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.JoinLiveDialog;

public final class JoinLiveFocusListener implements View.OnFocusChangeListener {
    public final JoinLiveDialog dialog;

    public JoinLiveFocusListener(JoinLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            dialog.warningText.setVisibility(View.GONE);
        }
    }
}
