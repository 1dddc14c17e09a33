package app.ui.listener2;

import app.image.ImageLoader;
import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.AppendTopicActivity;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;

/**
 * Starts the image picker for a topic. Both branches pass 16, 9 to e and set b0, P, H to 80 and B
 * to 500.
 */
public final class AppendTopicPicker implements IntCallback {
    public final AppendTopicActivity activity;
    public AppendTopicPicker(AppendTopicActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResult(int type) {
        AppendTopicActivity activity = this.activity;
        // Types other than 0 and 1 open nothing.
        if (type == 0) {
            o0 builder = new p0(activity).b(1);
            builder.d(ImageLoader.getInstance());
            builder.a_5.a0 = true;
            builder.e(16, 9);
            a_2 config = builder.a_5;
            config.b0 = true;
            config.P = true;
            config.H = 80;
            config.B = 500;
            builder.a(909);
        } else if (type == 1) {
            // Type 1 builds o0 directly, sets q and c(true) before the shared settings, and ends
            // with 188 instead of 909.
            p0 mediaSelector = new p0(activity);
            o0 builder = new o0(mediaSelector, 1);
            builder.d(ImageLoader.getInstance());
            builder.a_5.q = 1;
            builder.c(true);
            a_2 config = builder.a_5;
            com.mellevo.acecamp.R = false;
            config.a0 = true;
            builder.e(16, 9);
            config = builder.a_5;
            config.b0 = true;
            config.P = true;
            config.H = 80;
            config.B = 500;
            builder.a(188);
        }
    }
}
