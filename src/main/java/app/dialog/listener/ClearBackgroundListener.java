/*
 * Clears the chosen background: it empties backgroundUrl, hides the delete icon and reloads the
 * preview image from the empty url.
 */
package app.dialog.listener;

import android.view.View;

import app.image.ImageViewLoader;
import com.mellevo.acecamp.widget.SetBackgroundDialog;

public final class ClearBackgroundListener implements View.OnClickListener {
    public final SetBackgroundDialog dialog;

    public ClearBackgroundListener(SetBackgroundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // An empty url is what SetBackgroundConfirmListener later reports with result code 1.
        dialog.backgroundUrl = "";
        dialog.deleteImage.setVisibility(View.GONE);
        ImageViewLoader.load(dialog.backgroundUrl, dialog.backgroundImage);
    }
}
