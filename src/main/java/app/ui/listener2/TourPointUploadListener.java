package app.ui.listener2;

import app.util.Logger;

import app.oss.OssUploader;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

/**
 * Relays upload progress to the UI thread; each report creates a new CreateTourPointUploadTask that
 * carries the token and file path.
 */
public final class TourPointUploadListener implements OssUploader.ProgressListener {
    public final CreateTourPointActivity activity;
    public final OssToken token;
    public final String filePath;

    @Override
    public final void onProgress(double v) {
        Logger.log("\u4e0a\u4f20\u8fdb\u5ea6\uff1a" + v);
        // runOnUiThread makes sure the views are only touched on the UI thread, whichever thread
        // reports progress.
        activity.runOnUiThread(new CreateTourPointUploadTask(activity, v, token, filePath));
    }

    public TourPointUploadListener(CreateTourPointActivity activity, OssToken token, String filePath) {
        this.activity = activity;
        this.token = token;
        this.filePath = filePath;
    }
}
