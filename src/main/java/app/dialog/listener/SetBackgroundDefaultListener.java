/*
 * Reports code 0 with the current backgroundUrl to the background dialog's listener. Unlike the
 * confirm path, it neither saves preferences nor dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SetBackgroundDialog;

public final class SetBackgroundDefaultListener implements View.OnClickListener {
    public final SetBackgroundDialog dialog;

    public SetBackgroundDefaultListener(SetBackgroundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onIntStringResult(0, dialog.backgroundUrl);
    }
}
