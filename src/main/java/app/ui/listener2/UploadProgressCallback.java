/*
 * Reports OSS upload progress for AppendPointActivity. Each progress value is logged, then handed
 * with the token and path to an OssUploadFinishTask.
 */
package app.ui.listener2;

import app.util.Logger;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.AppendPointActivity;

import app.oss.OssUploader;

public final class UploadProgressCallback implements OssUploader.ProgressListener {
    public final AppendPointActivity activity;
    public final OssToken token;
    public final String path;

    public UploadProgressCallback(AppendPointActivity activity, OssToken token, String path) {
        this.activity = activity;
        this.token = token;
        this.path = path;
    }

    @Override
    public final void onProgress(double progress) {
        Logger.log("\u4e0a\u4f20\u8fdb\u5ea6\uff1a" + progress);
        // runOnUiThread runs the task on the UI thread whichever thread reports progress. A new
        // task is created for every progress report.
        activity.runOnUiThread(new OssUploadFinishTask(activity, progress, token, path));
    }
}
