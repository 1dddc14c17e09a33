/*
 * Turns a 0 or 1 choice into a PictureSelector launch from LiveActivity. The chosen image comes
 * back to the activity under the request code passed to forResult.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mellevo.acecamp.ui.LiveActivity;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

/**
 * Picks the live background: 0 takes a photo (909), 1 chooses one from the album (188); both crop 16:9.
 */
public final class BackgroundImageSelectListener implements IntCallback {
    public final LiveActivity activity;

    public BackgroundImageSelectListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        // Any value other than 0 or 1 launches nothing.
        if (result == 0) {
            // The camera path has no selection-mode options. It only applies the crop ratio and
            // compression.
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(ImageLoader.getInstance())
                    .isEnableCrop(true).withAspectRatio(16, 9).isCompress(true).compressQuality(80).minimumCompressSize(500)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        } else if (result == 1) {
            // Gallery mode allows one image, returns it as soon as it is picked, and hides the
            // camera tile inside the gallery.
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(ImageLoader.getInstance())
                    .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).isCamera(false)
                    .isEnableCrop(true).withAspectRatio(16, 9).isCompress(true).compressQuality(80).minimumCompressSize(500)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
