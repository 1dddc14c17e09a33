package app.ui.listener2;

import app.util.Logger;

import app.oss.OssUploader;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.CreatePointActivity;

/**
 * Relays upload progress to the UI thread, passing the OSS token and file path to each
 * UploadCompleteRunnable.
 */
public final class PointUploadListener implements OssUploader.ProgressListener {
    public final CreatePointActivity activity;
    public final OssToken token;
    public final String filePath;

    @Override
    public final void onProgress(double v) {
        Logger.log("\u4e0a\u4f20\u8fdb\u5ea6\uff1a" + v);
        // runOnUiThread keeps view updates on the UI thread whatever thread calls onProgress.
        activity.runOnUiThread(new UploadCompleteRunnable(activity, v, token, filePath));
    }

    public PointUploadListener(CreatePointActivity activity, OssToken token, String filePath) {
        this.activity = activity;
        this.token = token;
        this.filePath = filePath;
    }
}
