/*
 * Starts an image pick for CreateTourPointActivity through PictureSelector. Result 0 opens the
 * camera and result 1 opens the gallery; any other value does nothing. Both use ImageLoader, 16:9
 * cropping with free-style cropping, and compression with quality 80 and a minimum size of 500.
 * The gallery branch also sets selectionMode, isSingleDirectReturn and isCamera(false).
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.ui.callback.IntCallback;
import app.image.ImageLoader;

public final class PickImageChoiceListener implements IntCallback {
    public final CreateTourPointActivity activity;

    public PickImageChoiceListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            // Both branches apply the same settings after withAspectRatio(16, 9); keep them identical when
            // changing one.
            PictureSelectionModel model = PictureSelector.create(activity).openCamera(1);
            model.imageEngine(ImageLoader.getInstance());
            model.isEnableCrop(true);
            model.withAspectRatio(16, 9);
            model.freeStyleCropEnabled(true);
            model.isCompress(true);
            model.compressQuality(80);
            model.minimumCompressSize(500);
            // forResult launches the picker. The camera branch passes 909 and the gallery branch
            // passes 188, so each result arrives under its own value.
            model.forResult(909);
        } else if (result == 1) {
            PictureSelector selector = PictureSelector.create(activity);
            PictureSelectionModel model = selector.openGallery(1);
            model.imageEngine(ImageLoader.getInstance());
            // These three settings appear only in the gallery branch and are not part of the
            // shared list.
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
