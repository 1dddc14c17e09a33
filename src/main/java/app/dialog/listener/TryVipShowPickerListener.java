/*
 * Opens a CommonScrollDialog built with 13 and the try-VIP dialog's current contactMode, and shows
 * it from that dialog's activity with the tag "CommonDialog"; the pick comes back through a
 * TryVipTopicSelectedListener bound to this dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.TryVipDialog;

public final class TryVipShowPickerListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    public TryVipShowPickerListener(TryVipDialog tryVipDialog) {
        this.dialog = tryVipDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonScrollDialog newInstance = CommonScrollDialog.newInstance(13, this.dialog.contactMode);
        newInstance.listener = new TryVipTopicSelectedListener(this.dialog);
        newInstance.show(this.dialog.getActivity(), "CommonDialog");
    }
}
