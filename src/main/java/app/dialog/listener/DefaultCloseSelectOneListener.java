/*
 * Reports choice 1 to the DefaultCloseDialog's listener, then dismisses the dialog. The sibling
 * listeners do the same with 0 and 2.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultCloseDialog;

public final class DefaultCloseSelectOneListener implements View.OnClickListener {
    public final DefaultCloseDialog dialog;

    public DefaultCloseSelectOneListener(DefaultCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
