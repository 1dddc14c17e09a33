/*
 * Forwards each emitted file list to PreviewFileDialog.updateFiles, unchanged.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.PreviewFileDialog;

import java.util.List;

public final class PreviewFileListObserver implements Observer {
    public final PreviewFileDialog dialog;

    public PreviewFileListObserver(PreviewFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        dialog.updateFiles((List) obj);
    }
}
