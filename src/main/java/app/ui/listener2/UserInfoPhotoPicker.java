package app.ui.listener2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.UserInfoActivity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

/**
 * Starts the picker for the profile photo. Both branches crop at 1:1 and compress at quality 80
 * with a 500 minimum.
 */
public final class UserInfoPhotoPicker implements IntCallback {
    public final UserInfoActivity activity;
    public UserInfoPhotoPicker(UserInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResult(int type) {
        // Types other than 0 and 1 open nothing.
        if (type == 0) {
            PictureSelectionModel builder = PictureSelector.create(activity).openCamera(1);
            builder.imageEngine(ImageLoader.getInstance());
            builder.isEnableCrop(true);
            builder.withAspectRatio(1, 1);
            builder.isCompress(true);
            builder.compressQuality(80);
            builder.minimumCompressSize(500);
            builder.forResult(909);
        } else if (type == 1) {
            // Type 1 opens the gallery, sets single mode and direct return before the shared settings, and ends
            // with 188 instead of 909.
            PictureSelectionModel builder = PictureSelector.create(activity).openGallery(1);
            builder.imageEngine(ImageLoader.getInstance());
            builder.selectionMode(1);
            builder.isSingleDirectReturn(true);
            builder.isCamera(false);
            builder.isEnableCrop(true);
            builder.withAspectRatio(1, 1);
            builder.isCompress(true);
            builder.compressQuality(80);
            builder.minimumCompressSize(500);
            builder.forResult(188);
        }
    }
}
