/*
 * Click handler that reports result 1 to the image-selection dialog's listener and only then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SelectImgDialog;

public final class SelectImgOption1Listener implements View.OnClickListener {
    public final SelectImgDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }

    public SelectImgOption1Listener(SelectImgDialog dialog) {
        this.dialog = dialog;
    }
}
