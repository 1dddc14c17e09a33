/*
 * Click handler that opens the preview screen on the first live preview file, passing its file
 * name as the title and its preview address as the url. The full list also goes out on the
 * PREVIEW_FILE_LIST channel.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.PreviewFileActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class LivePreviewClickListener implements View.OnClickListener {
    public final LiveActivity activity;

    public LivePreviewClickListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The preview screen picks the file list up from the bus after it has started
        LiveEventBus.get("PREVIEW_FILE_LIST").postDelay(activity.liveInfo.getLive_preview_files(), 500L);
        // The preview file list must hold at least one entry, since index 0 is read for both
        // extras.
        activity.startActivity(new Intent(activity, PreviewFileActivity.class)
                .putExtra("title", activity.liveInfo.getLive_preview_files().get(0).getFile_name())
                .putExtra("url", activity.liveInfo.getLive_preview_files().get(0).getPreview_info().getPreview_url()));
    }
}
