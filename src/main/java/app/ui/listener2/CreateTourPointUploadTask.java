/*
 * Runs on each upload progress report for a tour point image. It acts only when progress equals
 * exactly 100.0.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPointUploadTask implements Runnable {
    public final CreateTourPointActivity activity;
    public final double progress;
    public final OssToken token;
    public final String path;

    public CreateTourPointUploadTask(CreateTourPointActivity activity, double p, OssToken t, String pth) {
        this.activity = activity;
        progress = p;
        token = t;
        path = pth;
    }

    @Override
    public final void run() {
        if (progress == 100.0) {
            activity.hideLoading();
            // The public address is the token's domain plus "/" plus the stored path; a domain d
            // and path p give d/p.
            String url = token.getDomain() + "/" + path;
            if (activity.isLocalCover) {
                activity.coverImage = url;
                activity.refreshCoverView();
            } else {
                activity.richEditor.insertImage(url);
                activity.richEditor.focusEditor();
                // The editor refresh is delayed by 200 ms, so it runs after the insert and the
                // focus call have been made.
                activity.richEditor.postDelayed(new RichEditorRefreshTask(activity), 200L);
            }
        }
    }
}
