package app.ui.listener2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointPictureCallback implements IntCallback {

  public final CreatePointActivity activity;

  @Override
  public final void onResult(int which) {
    CreatePointActivity pointActivity = activity;
    // Both branches use e(16, 9), a0, b0, P, H 80 and B 500. Branch 1 also sets q, calls c(true)
    // and passes 188 instead of 909.
    if (which == 0) {
      a.n.a.a.o0 selectionModel = new a.n.a.a.p0(pointActivity).b(1);
      // Uses d() for the ImageLoader, where PictureSelectCallback calls b().
      selectionModel.d(ImageLoader.getInstance());
      selectionModel.a_5.a0 = true;
      selectionModel.e(16, 9);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      config.b0 = true;
      config.P = true;
      config.H = 80;
      config.B = 500;
      selectionModel.a(909);
    } else if (which == 1) {
      a.n.a.a.p0 selector = new a.n.a.a.p0(pointActivity);
      a.n.a.a.o0 selectionModel = new a.n.a.a.o0(selector, 1);
      selectionModel.d(ImageLoader.getInstance());
      selectionModel.a_5.q = 1;
      selectionModel.c(true);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      com.mellevo.acecamp.R = false;
      config.a0 = true;
      selectionModel.e(16, 9);
      a.n.a.a.a1.a_2 cropConfig = selectionModel.a_5;
      cropConfig.b0 = true;
      cropConfig.P = true;
      cropConfig.H = 80;
      cropConfig.B = 500;
      selectionModel.a(188);
    }
  }

  public CreatePointPictureCallback(CreatePointActivity activity) {
    this.activity = activity;
  }
}
