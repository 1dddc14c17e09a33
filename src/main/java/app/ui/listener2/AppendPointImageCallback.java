/*
 * Starts an image pick for the append point screen from a two-option source choice. Result 0 opens
 * the camera and 1 opens the gallery, each through PictureSelector with a free-style crop starting
 * at 16:9 and with compression. Each path returns its image to the activity under its own request
 * code. Any other result starts nothing.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.AppendPointActivity;

import java.util.Objects;

public final class AppendPointImageCallback implements IntCallback {
    public final AppendPointActivity activity;

    public AppendPointImageCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onResult(int result) {
        // Fails fast with NullPointerException if built without an activity, before any selector
        // is made.
        Objects.requireNonNull(activity);
        if (result == 0) {
            // Like CreatePointImageCallback but also sets free-style crop, and its codes differ from 9090 and
            // 1880 there.
            PictureSelectionModel model = PictureSelector.create(activity).openCamera(1);
            model.imageEngine(ImageLoader.getInstance());
            model.isEnableCrop(true);
            model.withAspectRatio(16, 9);
            // Both branches set the same crop, compression and 16 by 9 values; keep them in step.
            model.freeStyleCropEnabled(true);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(500);
            // The activity tells camera results apart by 909 and gallery results by 188.
            model.forResult(909);
        } else if (result == 1) {
            PictureSelectionModel model = PictureSelector.create(activity).openGallery(1);
            model.imageEngine(ImageLoader.getInstance());
            // Gallery path: a single image, returned directly after picking, with the in-gallery
            // camera entry hidden so the camera and gallery paths stay separate.
            model.selectionMode(1);
            model.isSingleDirectReturn(true);
            model.isCamera(false);
            model.isEnableCrop(true);
            model.withAspectRatio(16, 9);
            model.freeStyleCropEnabled(true);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(500);
            model.forResult(188);
        }
    }
}
