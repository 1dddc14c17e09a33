/*
 * Reports choice 2 to the DefaultCloseDialog's listener, then dismisses it, so the listener runs
 * before the dialog closes.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultCloseDialog;

public final class DefaultCloseSelectTwoListener implements View.OnClickListener {
    public final DefaultCloseDialog dialog;

    public DefaultCloseSelectTwoListener(DefaultCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(2);
        dialog.getDialog().dismiss();
    }
}
