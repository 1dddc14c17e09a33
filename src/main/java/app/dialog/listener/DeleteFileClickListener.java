/*
 * On click, posts the file's id to the "DELETE_FILE_HOST" event-bus key and leaves the actual
 * removal to its subscribers.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.FileInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final FileInfo fileInfo;

    public DeleteFileClickListener(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("DELETE_FILE_HOST").post(this.fileInfo.getId());
    }
}
