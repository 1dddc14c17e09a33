/*
 * Turns the create point screen's image source choice into a PictureSelector launch. Result 0
 * opens the camera and 1 opens the gallery for a single image; both crop to 16:9 and compress at
 * quality 80 with a 500 minimum compress size. Any other value starts nothing.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.Objects;

public final class CreatePointImageCallback implements IntCallback {
    public final CreatePointActivity activity;

    public CreatePointImageCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onResult(int result) {
        // Throws at once if the activity is null, rather than failing inside
        // PictureSelector.create.
        Objects.requireNonNull(activity);
        if (result == 0) {
            // Both branches set the same crop, compression and 16 by 9 values; keep them in step.
            PictureSelectionModel model = PictureSelector.create(activity).openCamera(1);
            model.imageEngine(ImageLoader.getInstance());
            model.isEnableCrop(true);
            model.withAspectRatio(16, 9);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(500);
            // Each branch passes a different code to model.forResult.
            model.forResult(9090);
        } else if (result == 1) {
            PictureSelectionModel model = PictureSelector.create(activity).openGallery(1);
            model.imageEngine(ImageLoader.getInstance());
            // Gallery path: one image, returned directly after picking, without the in-gallery
            // camera entry; its result arrives under 1880 rather than the camera's 9090.
            model.selectionMode(1);
            model.isSingleDirectReturn(true);
            model.isCamera(false);
            model.isEnableCrop(true);
            model.withAspectRatio(16, 9);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(500);
            model.forResult(1880);
        }
    }
}
