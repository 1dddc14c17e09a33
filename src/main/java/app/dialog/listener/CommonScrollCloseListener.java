/*
 * Dismisses the common scroll dialog without passing on any topic, so its listener's
 * onTopicSelected is not called when the dialog is closed.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CommonScrollDialog;

public final class CommonScrollCloseListener implements View.OnClickListener {
    public final CommonScrollDialog dialog;

    public CommonScrollCloseListener(CommonScrollDialog commonScrollDialog) {
        this.dialog = commonScrollDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
