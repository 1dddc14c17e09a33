/*
 * Reports the string "quality" to the who-care dialog's listener, then dismisses the dialog.
 * WhoCareCorporationListener sends "corporation" instead.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.WhoCareDialog;

public final class WhoCareQualityListener implements View.OnClickListener {
    public final WhoCareDialog dialog;

    public WhoCareQualityListener(WhoCareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onStringResult("quality");
        dialog.getDialog().dismiss();
    }
}
