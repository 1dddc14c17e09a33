/*
 * Click handler that reports result code 0 to the image-select dialog's listener and then
 * dismisses that dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SelectImgDialog;

public final class SelectImgListener implements View.OnClickListener {
    private final SelectImgDialog dialog;

    public SelectImgListener(SelectImgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(0);
        dialog.getDialog().dismiss();
    }
}
