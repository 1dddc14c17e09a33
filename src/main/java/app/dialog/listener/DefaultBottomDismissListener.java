/*
 * Click handler that closes the bottom dialog's underlying dialog without calling its result
 * listener, so no option code is reported.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class DefaultBottomDismissListener implements View.OnClickListener {
    public final DefaultBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public DefaultBottomDismissListener(DefaultBottomDialog dialog) {
        this.dialog = dialog;
    }
}
