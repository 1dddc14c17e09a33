/*
 * Adds a file to the preview list only while there is room for another.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.PreviewFileDialog;

import app.util2.AppHelper;

public final class PreviewFileAddClickListener implements View.OnClickListener {
    public final PreviewFileDialog dialog;

    @Override
    public final void onClick(View v) {
        // At most three files: with 2 in the adapter onResult(1) asks for another; with 3 a toast
        // is shown instead.
        if (dialog.fileAdapter.getItemCount() < 3) {
            dialog.listener.onResult(1);
        } else {
            AppHelper.showToast(dialog.getString(R.string.live_file_most_third));
        }
    }

    public PreviewFileAddClickListener(PreviewFileDialog dialog) {
        this.dialog = dialog;
    }
}
