/*
 * Click handler that closes the image-selection dialog's underlying dialog without reporting any
 * choice.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SelectImgDialog;

public final class SelectImgDismissListener implements View.OnClickListener {
    public final SelectImgDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public SelectImgDismissListener(SelectImgDialog dialog) {
        this.dialog = dialog;
    }
}
