/*
 * Reports the string "corporation" to the who-care dialog's listener, then dismisses the dialog.
 * WhoCareQualityListener does the same with "quality".
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.WhoCareDialog;

public final class WhoCareCorporationListener implements View.OnClickListener {
    public final WhoCareDialog dialog;

    public WhoCareCorporationListener(WhoCareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onStringResult("corporation");
        dialog.getDialog().dismiss();
    }
}
