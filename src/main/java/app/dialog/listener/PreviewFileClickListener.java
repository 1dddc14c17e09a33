/*
 * Opens the preview screen for the tapped file. Before that it posts the list of files the preview
 * may page through on the "PREVIEW_FILE_LIST" bus key.
 */
package app.dialog.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.ui.PreviewFileActivity;
import com.mellevo.acecamp.widget.PreviewFileAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreviewFileClickListener implements View.OnClickListener {
    public final PreviewFileAdapter adapter;
    public final FileInfo fileInfo;

    public PreviewFileClickListener(PreviewFileAdapter adapter, FileInfo fileInfo) {
        this.adapter = adapter;
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onClick(View view) {
        // In delete mode, only files whose transfer status is "finished" are sent. Otherwise the
        // adapter's whole list goes. Each status must be non-null for the equals check.
        if (this.adapter.showDelete) {
            List finishedFiles = new ArrayList();
            Iterator iterator = this.adapter.files.iterator();
            while(iterator.hasNext()) {
                FileInfo info = (FileInfo)iterator.next();
                if (info.getTransfer_status().equals("finished")) {
                    finishedFiles.add(info);
                }
            }
            // The post is delayed by 500 ms rather than sent at once, so it is delivered after the
            // startActivity call below has run.
            LiveEventBus.get("PREVIEW_FILE_LIST").postDelay(finishedFiles, 500L);
        } else {
            LiveEventBus.get("PREVIEW_FILE_LIST").postDelay(this.adapter.files, 500L);
        }
        // The title and URL come from the tapped file alone. Its preview info must not be null.
        this.adapter.context.startActivity((new Intent(this.adapter.context, PreviewFileActivity.class)).putExtra("title", this.fileInfo.getFile_name()).putExtra("url", this.fileInfo.getPreview_info().getPreview_url()));
    }
}
