/*
 * Hands the common scroll dialog's selectedTopic, as it stands at click time (null included), to
 * its listener's onTopicSelected, then dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CommonScrollDialog;

public final class CommonScrollConfirmListener implements View.OnClickListener {
    public final CommonScrollDialog dialog;

    public CommonScrollConfirmListener(CommonScrollDialog commonScrollDialog) {
        this.dialog = commonScrollDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onTopicSelected(this.dialog.selectedTopic);
        this.dialog.getDialog().dismiss();
    }
}
