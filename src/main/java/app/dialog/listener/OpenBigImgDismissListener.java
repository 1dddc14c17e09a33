/*
 * Click handler that closes the big-image dialog's underlying dialog; no other state is touched.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.OpenBigImgDialog;

public final class OpenBigImgDismissListener implements View.OnClickListener {
    public final OpenBigImgDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public OpenBigImgDismissListener(OpenBigImgDialog dialog) {
        this.dialog = dialog;
    }
}
