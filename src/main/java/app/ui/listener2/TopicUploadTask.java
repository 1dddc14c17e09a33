/*
 * A UI-thread task created for each upload progress report. When progress reaches 100, it inserts
 * the uploaded image into AppendTopicActivity's rich editor, refocuses the editor and schedules a
 * follow-up runnable.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.AppendTopicActivity;

public final class TopicUploadTask implements Runnable {
    public final AppendTopicActivity activity;
    public final double progress;
    public final OssToken token;
    public final String key;

    public TopicUploadTask(AppendTopicActivity activity, double progress, OssToken token, String key) {
        this.activity = activity;
        this.progress = progress;
        this.token = token;
        this.key = key;
    }

    @Override
    public final void run() {
        // Insert the image only once the upload has finished
        if (progress == 100.0) {
            activity.hideLoading();
            // The URL is the token's domain, a slash and the object key; for example, domain "D"
            // and key "img/a.png" give "D/img/a.png".
            String url = token.getDomain() + "/" + key;
            activity.richEditor.insertImage(url);
            activity.richEditor.focusEditor();
            activity.richEditor.postDelayed(new AppendTopicEditorRunnable(activity), 200L);
        }
    }
}
