package app.ui.listener2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.LiveActivity;

public final class PictureSelectCallback implements IntCallback {

  public final LiveActivity activity;

  @Override
  public final void onResult(int which) {
    // Both branches apply e(311, 174), a0, b0, P, H 80 and B 1024. Branch 1 also sets q, calls
    // c(true) and passes 188 instead of 909.
    LiveActivity liveActivity = activity;
    // Values other than 0 and 1 do nothing.
    if (which == 0) {
      a.n.a.a.o0 selectionModel = new a.n.a.a.p0(liveActivity).b(1);
      selectionModel.b(ImageLoader.getInstance());
      selectionModel.a_5.a0 = true;
      selectionModel.e(311, 174);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      config.b0 = true;
      config.P = true;
      config.H = 80;
      config.B = 1024;
      selectionModel.a(909);
    } else if (which == 1) {
      a.n.a.a.p0 selector = new a.n.a.a.p0(liveActivity);
      a.n.a.a.o0 selectionModel = new a.n.a.a.o0(selector, 1);
      selectionModel.b(ImageLoader.getInstance());
      selectionModel.a_5.q = 1;
      selectionModel.c(true);
      a.n.a.a.a1.a_2 config = selectionModel.a_5;
      com.mellevo.acecamp.R = false;
      config.a0 = true;
      selectionModel.e(311, 174);
      a.n.a.a.a1.a_2 cropConfig = selectionModel.a_5;
      cropConfig.b0 = true;
      cropConfig.P = true;
      cropConfig.H = 80;
      cropConfig.B = 1024;
      selectionModel.a(188);
    }
  }

  public PictureSelectCallback(LiveActivity activity) {
    this.activity = activity;
  }
}
