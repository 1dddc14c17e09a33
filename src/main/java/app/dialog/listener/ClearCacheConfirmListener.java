/*
 * Confirms clearing the cache: reports result 1 to the clear-cache dialog's listener, then
 * dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ClearCacheDialog;

public final class ClearCacheConfirmListener implements View.OnClickListener {
    public final ClearCacheDialog dialog;

    public ClearCacheConfirmListener(ClearCacheDialog clearCacheDialog) {
        this.dialog = clearCacheDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(1);
        this.dialog.getDialog().dismiss();
    }
}
