/*
 * Runnable that scrolls the folder dialog's nested scroll view to its bottom whenever it is run,
 * for example after being posted to a view.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class FolderScrollRunnable implements Runnable {
    public final FolderBatchDialog dialog;

    public FolderScrollRunnable(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.nestedScroll.fullScroll(View.FOCUS_DOWN);
    }
}
