/*
 * Opens PictureSelector for IdentityInfoActivity: index 0 takes a photo with the camera, index 1
 * picks one image from the gallery, and any other index does nothing. Both paths crop to a 338:179
 * ratio with free-style cropping allowed, and compress at quality 80 with a minimum size of 1024.
 * Only the source and the request code differ between them.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.image.ImageLoader;
import app.ui.callback.IntCallback;

public final class PhotoOptionListener implements IntCallback {
    public final IdentityInfoActivity activity;

    public PhotoOptionListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index) {
        if (index == 0) {
            PictureSelectionModel model = PictureSelector.create(activity).openCamera(1);
            model.imageEngine(ImageLoader.getInstance());
            model.isEnableCrop(true);
            model.withAspectRatio(338, 179);
            model.freeStyleCropEnabled(true);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(1024);
            // The camera result returns to the activity with request code 909, while the gallery
            // path below uses 188.
            model.forResult(909);
        } else if (index == 1) {
            PictureSelector selector = PictureSelector.create(activity);
            PictureSelectionModel model = selector.openGallery(1);
            model.imageEngine(ImageLoader.getInstance());
            model.selectionMode(1);
            model.isSingleDirectReturn(true);
            // The gallery hides its own camera entry, which leaves index 0 as the only way to take
            // a new photo.
            model.isCamera(false);
            model.isEnableCrop(true);
            model.withAspectRatio(338, 179);
            model.freeStyleCropEnabled(true);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(1024);
            model.forResult(188);
        }
    }
}
