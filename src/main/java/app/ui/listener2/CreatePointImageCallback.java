package app.ui.listener2;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.Objects;

/**
 * Starts image picking for a new point.
 */
public final class CreatePointImageCallback implements IntCallback {
    public final CreatePointActivity activity;

    public CreatePointImageCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onResult(int i) {
        CreatePointActivity createPointActivity = this.activity;
        Objects.requireNonNull(createPointActivity);
        if (i == 0) {
            // Both branches set the same a0, P, H, B and 16 by 9 values; keep them in step.
            o0 model = new p0(createPointActivity).b(1);
            model.d(ImageLoader.getInstance());
            model.a_5.a0 = true;
            model.e(16, 9);
            a_2 config = model.a_5;
            config.P = true;
            config.H = 80;
            config.B = 500;
            // Each branch passes a different code to model.a.
            model.a(9090);
        } else if (i == 1) {
            p0 selector = new p0(createPointActivity);
            o0 model = new o0(selector, 1);
            model.d(ImageLoader.getInstance());
            model.a_5.q = 1;
            model.c(true);
            a_2 config = model.a_5;
            com.mellevo.acecamp.R = false;
            config.a0 = true;
            model.e(16, 9);
            a_2 compressConfig = model.a_5;
            compressConfig.P = true;
            compressConfig.H = 80;
            compressConfig.B = 500;
            model.a(1880);
        }
    }
}
