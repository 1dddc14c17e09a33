/*
 * Runnable that finishes an image upload for the append-point screen once progress reaches 100. It
 * builds the image URL from the token's domain and the object key, then either sets it as the
 * cover or inserts it into the rich editor.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class OssUploadFinishTask implements Runnable {
    public final AppendPointActivity activity;
    public final String objectKey;
    public final double percent;
    public final OssToken token;

    public OssUploadFinishTask(AppendPointActivity appendPointActivity, double percent, OssToken ossToken, String objectKey) {
        this.activity = appendPointActivity;
        this.percent = percent;
        this.token = ossToken;
        this.objectKey = objectKey;
    }

    @Override
    public final void run() {
        // This is an exact comparison, so any value below 100.0 leaves loading visible and does
        // nothing.
        if (this.percent == 100.0) {
            activity.hideLoading();
            // For domain "d" and key "k", the URL becomes "d/k".
            String url = this.token.getDomain() + "/" + this.objectKey;
            if (activity.coverFromAlbum) {
                activity.coverImageUrl = url;
                activity.refreshCoverView();
            } else {
                activity.richEditor.insertImage(url);
                activity.richEditor.focusEditor();
                // 200 ms later, an AppendPointRichEditorRunnable runs for the same activity, after
                // the image has been inserted and the editor focused.
                activity.richEditor.postDelayed(new AppendPointRichEditorRunnable(activity), 200L);
            }
        }
    }
}
