/*
 * Opens the picture selector from the point creation screen, using the camera for choice 0 or the
 * gallery for choice 1. Each source is set up with the shared image loader, cropping and
 * compression, and is then started for a result under its own request code.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointPictureCallback implements IntCallback {

  public final CreatePointActivity activity;

  @Override
  public final void onResult(int which) {
    // Both branches crop at 16:9, free-style, and compress at quality 80 with a 500 minimum.
    // Branch 1 also sets single mode and direct return, and passes 188 instead of 909.
    if (which == 0) {
      PictureSelectionModel selectionModel = PictureSelector.create(activity).openCamera(1);
      selectionModel.imageEngine(ImageLoader.getInstance());
      selectionModel.isEnableCrop(true);
      selectionModel.withAspectRatio(16, 9);
      selectionModel.freeStyleCropEnabled(true);
      selectionModel.isCompress(true);
      selectionModel.compressQuality(80);
      selectionModel.minimumCompressSize(500);
      // Each source gets a different request code, so the activity can tell a camera shot from a
      // gallery pick when the result comes back.
      selectionModel.forResult(909);
    } else if (which == 1) {
      PictureSelectionModel selectionModel = PictureSelector.create(activity).openGallery(1);
      selectionModel.imageEngine(ImageLoader.getInstance());
      // Together with single selection, isSingleDirectReturn returns as soon as one image is
      // picked, and isCamera(false) keeps the camera entry out of the gallery list.
      selectionModel.selectionMode(1);
      selectionModel.isSingleDirectReturn(true);
      selectionModel.isCamera(false);
      selectionModel.isEnableCrop(true);
      selectionModel.withAspectRatio(16, 9);
      selectionModel.freeStyleCropEnabled(true);
      selectionModel.isCompress(true);
      selectionModel.compressQuality(80);
      selectionModel.minimumCompressSize(500);
      selectionModel.forResult(188);
    }
  }

  public CreatePointPictureCallback(CreatePointActivity activity) {
    this.activity = activity;
  }
}
