/*
 * An upload progress listener that logs each report and hands it to the UI thread as a
 * TopicUploadTask carrying the same token and key, so that editor changes run on the UI thread.
 */
package app.ui.listener2;

import app.util.Logger;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.AppendTopicActivity;

import app.oss.OssUploader;

public final class UploadProgressListener implements OssUploader.ProgressListener {
    public final AppendTopicActivity activity;
    public final OssToken token;
    public final String key;

    public UploadProgressListener(AppendTopicActivity activity, OssToken token, String key) {
        this.activity = activity;
        this.token = token;
        this.key = key;
    }

    @Override
    public final void onProgress(double progress) {
        Logger.log("上传进度：" + progress);
        activity.runOnUiThread(new TopicUploadTask(activity, progress, token, key));
    }
}
