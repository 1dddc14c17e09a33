package app.ui.listener2;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;
import app.image.ImageLoader;
import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.AppendPointActivity;

/**
 * Handles the choice from a two-option picker. Values other than 0 and 1 do nothing.
 */
public final class AppendPointPhotoListener implements IntCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onResult(int i) {
        AppendPointActivity appendPointActivity = this.activity;
        // Both options open the media selector with a 16:9 crop and compression.
        if (i == 0) {
            // Option 0 builds its model through p0.b(1); option 1 below constructs o0 directly.
            o0 selectionModel = new p0(appendPointActivity).b(1);
            selectionModel.d(ImageLoader.getInstance());
            selectionModel.a_5.a0 = true;
            selectionModel.e(16, 9);
            a_2 config = selectionModel.a_5;
            config.P = true;
            config.H = 80;
            config.B = 500;
            // The two branches pass different codes here, 9090 and 1880, so the result handler
            // must match each code.
            selectionModel.a(9090);
        } else if (i == 1) {
            p0 selector = new p0(appendPointActivity);
            o0 cameraModel = new o0(selector, 1);
            cameraModel.d(ImageLoader.getInstance());
            cameraModel.a_5.q = 1;
            cameraModel.c(true);
            a_2 cameraConfig = cameraModel.a_5;
            com.mellevo.acecamp.R = false;
            cameraConfig.a0 = true;
            cameraModel.e(16, 9);
            a_2 compressConfig = cameraModel.a_5;
            compressConfig.P = true;
            compressConfig.H = 80;
            compressConfig.B = 500;
            cameraModel.a(1880);
        }
    }

    public AppendPointPhotoListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
