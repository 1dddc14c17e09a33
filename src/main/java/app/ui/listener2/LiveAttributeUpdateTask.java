/*
 * Applies an updated channel attribute that lists live preview files. It parses the attribute's
 * JSON value into a list, stores the list on the live info, refreshes the preview-files button,
 * and then posts the list on the UPDATE_FILE_HOST bus.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.RtmChannelAttribute;

import java.util.List;

public final class LiveAttributeUpdateTask implements Runnable {
    public final LiveActivity activity;
    public final RtmChannelAttribute attribute;

    public LiveAttributeUpdateTask(LiveActivity activity, RtmChannelAttribute attr) {
        this.activity = activity;
        attribute = attr;
    }

    @Override
    public final void run() {
        // FileInfoListToken supplies the generic list type that Gson needs to build the elements.
        List files = (List) new Gson().fromJson(attribute.getValue(), new FileInfoListToken(activity).getType());
        activity.liveInfo.setLive_preview_files(files);
        activity.updatePreviewFilesButton();
        LiveEventBus.get("UPDATE_FILE_HOST").post(files);
    }
}
