/*
 * Reports share option 1 to the share dialog's listener through onResult(1), then dismisses the
 * dialog; options 2 and 3 follow the same pattern.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ShareDialog;

public final class ShareOption1Listener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareOption1Listener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(1);
        this.dialog.getDialog().dismiss();
    }
}
