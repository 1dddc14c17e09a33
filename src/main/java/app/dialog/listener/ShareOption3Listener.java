/*
 * Reports share option 3 to the share dialog's listener through onResult(3), then dismisses the
 * dialog; options 1 and 2 follow the same pattern.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ShareDialog;

public final class ShareOption3Listener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareOption3Listener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(3);
        this.dialog.getDialog().dismiss();
    }
}
