package app.ui.listener2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPictureCallback implements IntCallback {

  public final CreateTourPointActivity activity;

  @Override
  public final void onResult(int index) {
    // Indexes other than 0 and 1 are ignored.
    CreateTourPointActivity tourActivity = activity;
    // Unlike CreatePointPictureCallback, b0 is never set here, and a() gets 9090 and 1880.
    if (index == 0) {
      a.n.a.a.o0 selectionModel = new a.n.a.a.p0(tourActivity).b(1);
      selectionModel.d(ImageLoader.getInstance());
      selectionModel.a_5.a0 = true;
      selectionModel.e(16, 9);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      config.P = true;
      config.H = 80;
      config.B = 500;
      selectionModel.a(9090);
    } else if (index == 1) {
      a.n.a.a.p0 selector = new a.n.a.a.p0(tourActivity);
      a.n.a.a.o0 selectionModel = new a.n.a.a.o0(selector, 1);
      selectionModel.d(ImageLoader.getInstance());
      selectionModel.a_5.q = 1;
      selectionModel.c(true);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      com.mellevo.acecamp.R = false;
      config.a0 = true;
      selectionModel.e(16, 9);
      a.n.a.a.a1.a_2 cropConfig = selectionModel.a_5;
      cropConfig.P = true;
      cropConfig.H = 80;
      cropConfig.B = 500;
      selectionModel.a(1880);
    }
  }

  public CreateTourPictureCallback(CreateTourPointActivity activity) {
    this.activity = activity;
  }
}
