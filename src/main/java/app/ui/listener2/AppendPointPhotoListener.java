/*
 * Acts on the choice made in a photo source picker for the append-point screen. The chosen index
 * decides whether the media selector opens on the camera or on the gallery. Each path returns its
 * image to the activity under its own request code, so the activity can tell the two paths apart.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.image.ImageLoader;
import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointPhotoListener implements IntCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onResult(int result) {
        // Both options open the media selector with a 16:9 crop and compression.
        if (result == 0) {
            // Option 0 opens the camera; option 1 below opens the gallery.
            PictureSelectionModel selectionModel = PictureSelector.create(activity).openCamera(1);
            selectionModel.imageEngine(ImageLoader.getInstance());
            selectionModel.isEnableCrop(true);
            selectionModel.withAspectRatio(16, 9);
            selectionModel.isCompress(true);
            selectionModel.compressQuality(80);
            selectionModel.minimumCompressSize(500);
            // forResult starts the camera flow, and the captured image comes back to the activity
            // under request code 9090.
            selectionModel.forResult(9090);
        } else if (result == 1) {
            PictureSelectionModel cameraModel = PictureSelector.create(activity).openGallery(1);
            cameraModel.imageEngine(ImageLoader.getInstance());
            cameraModel.selectionMode(1);
            cameraModel.isSingleDirectReturn(true);
            cameraModel.isCamera(false);
            cameraModel.isEnableCrop(true);
            cameraModel.withAspectRatio(16, 9);
            cameraModel.isCompress(true);
            cameraModel.compressQuality(80);
            cameraModel.minimumCompressSize(500);
            // Gallery picks come back under request code 1880, which is distinct from the camera's
            // 9090; isCamera(false) leaves the capture tile out of the gallery grid.
            cameraModel.forResult(1880);
        }
    }

    public AppendPointPhotoListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
