/*
 * Reports "industry" to the who-cares dialog's listener, then closes the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.WhoCareDialog;

public final class WhoCareIndustryListener implements View.OnClickListener {
    public final WhoCareDialog dialog;

    public WhoCareIndustryListener(WhoCareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onStringResult("industry");
        dialog.getDialog().dismiss();
    }
}
