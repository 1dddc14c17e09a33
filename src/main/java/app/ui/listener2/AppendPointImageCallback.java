package app.ui.listener2;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.AppendPointActivity;

import java.util.Objects;

/**
 * Starts image picking for an appended point.
 */
public final class AppendPointImageCallback implements IntCallback {
    public final AppendPointActivity activity;

    public AppendPointImageCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onResult(int i) {
        AppendPointActivity appendPointActivity = this.activity;
        Objects.requireNonNull(appendPointActivity);
        if (i == 0) {
            // Like CreatePointImageCallback but also sets b0, and its codes differ from 9090 and
            // 1880 there.
            o0 model = new p0(appendPointActivity).b(1);
            model.d(ImageLoader.getInstance());
            model.a_5.a0 = true;
            model.e(16, 9);
            a_2 config = model.a_5;
            // Both branches set the same b0, P, H, B and 16 by 9 values; keep them in step.
            config.b0 = true;
            config.P = true;
            config.H = 80;
            config.B = 500;
            model.a(909);
        } else if (i == 1) {
            p0 selector = new p0(appendPointActivity);
            o0 model = new o0(selector, 1);
            model.d(ImageLoader.getInstance());
            model.a_5.q = 1;
            model.c(true);
            a_2 config = model.a_5;
            com.mellevo.acecamp.R = false;
            config.a0 = true;
            model.e(16, 9);
            a_2 compressConfig = model.a_5;
            compressConfig.b0 = true;
            compressConfig.P = true;
            compressConfig.H = 80;
            compressConfig.B = 500;
            model.a(188);
        }
    }
}
