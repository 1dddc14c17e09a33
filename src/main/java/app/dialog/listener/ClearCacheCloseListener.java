/*
 * Closes the clear-cache dialog by dismissing its Dialog; the dialog's listener is not called, so
 * declining reports no result.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ClearCacheDialog;

public final class ClearCacheCloseListener implements View.OnClickListener {
    public final ClearCacheDialog dialog;

    public ClearCacheCloseListener(ClearCacheDialog clearCacheDialog) {
        this.dialog = clearCacheDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
