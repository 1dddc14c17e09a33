/*
 * Runs on CreatePointActivity after an upload progress report and acts only when progress is
 * exactly 100. It then hides loading and builds the image address. That address becomes either the
 * cover or an image inserted into the rich editor.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.Objects;

public final class UploadCompleteRunnable implements Runnable {
    public final CreatePointActivity activity;
    public final double progress;
    public final OssToken token;
    public final String url;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        if (progress == 100.0d) {
            activity.hideLoading();
            // Joins the token's domain and the object key with "/"; for example, domain D and key
            // a/b.png give D/a/b.png.
            String imagePath = token.getDomain() + "/" + url;
            // Cover uploads stop here and leave the editor untouched.
            if (activity.coverFromAlbum) {
                activity.coverImage = imagePath;
                activity.refreshCoverView();
                return;
            }
            activity.richEditor.insertImage(imagePath);
            activity.showEditorKeyboard();
            // After 200 ms a CreatePointRichEditorRunnable runs on the editor's view.
            activity.richEditor.postDelayed(new CreatePointRichEditorRunnable(activity), 200L);
        }
    }

    public UploadCompleteRunnable(CreatePointActivity activity, double progress, OssToken token, String url) {
        this.activity = activity;
        this.progress = progress;
        this.token = token;
        this.url = url;
    }
}
