/*
 * Dismisses the share dialog without calling its listener, so closing it reports no share option.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ShareDialog;

public final class ShareCloseListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareCloseListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
