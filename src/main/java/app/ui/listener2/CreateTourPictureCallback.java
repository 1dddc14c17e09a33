/*
 * Opens the picture selector from the tour point creation screen, using the camera for index 0 or
 * the gallery for index 1, with the shared image loader, a fixed 16:9 crop and compression.
 */
package app.ui.listener2;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPictureCallback implements IntCallback {

  public final CreateTourPointActivity activity;

  @Override
  public final void onResult(int index) {
    // Indexes other than 0 and 1 are ignored.
    // Unlike CreatePointPictureCallback, free-style crop is never set here, and forResult gets
    // 9090 and 1880.
    if (index == 0) {
      PictureSelectionModel selectionModel = PictureSelector.create(activity).openCamera(1);
      selectionModel.imageEngine(ImageLoader.getInstance());
      selectionModel.isEnableCrop(true);
      selectionModel.withAspectRatio(16, 9);
      selectionModel.isCompress(true);
      selectionModel.compressQuality(80);
      selectionModel.minimumCompressSize(500);
      // Each source has its own request code, so the activity can tell which source a returned
      // image came from.
      selectionModel.forResult(9090);
    } else if (index == 1) {
      PictureSelectionModel selectionModel = PictureSelector.create(activity).openGallery(1);
      selectionModel.imageEngine(ImageLoader.getInstance());
      selectionModel.selectionMode(1);
      // Single-pick direct return and a hidden camera entry limit the gallery to one picked image.
      selectionModel.isSingleDirectReturn(true);
      selectionModel.isCamera(false);
      selectionModel.isEnableCrop(true);
      selectionModel.withAspectRatio(16, 9);
      selectionModel.isCompress(true);
      selectionModel.compressQuality(80);
      selectionModel.minimumCompressSize(500);
      selectionModel.forResult(1880);
    }
  }

  public CreateTourPictureCallback(CreateTourPointActivity activity) {
    this.activity = activity;
  }
}
