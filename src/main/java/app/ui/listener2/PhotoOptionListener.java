package app.ui.listener2;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;
import app.image.ImageLoader;
import app.ui.callback.IntCallback;

public final class PhotoOptionListener implements IntCallback {
    public final IdentityInfoActivity activity;

    public PhotoOptionListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index) {
        // Both branches apply the same 338 by 179 values and the same follow-up settings. The
        // final argument differs (909 vs 188), and the second branch sets a few more options.
        if (index == 0) {
            o0 model = new p0(activity).b(1);
            model.b(ImageLoader.getInstance());
            model.a_5.a0 = true;
            model.e(338, 179);
            a_2 config = model.a_5;
            config.b0 = true;
            config.P = true;
            config.H = 80;
            config.B = 1024;
            model.a(909);
        } else if (index == 1) {
            p0 selector = new p0(activity);
            o0 model = new o0(selector, 1);
            model.b(ImageLoader.getInstance());
            model.a_5.q = 1;
            model.c(true);
            a_2 config = model.a_5;
            com.mellevo.acecamp.R = false;
            config.a0 = true;
            model.e(338, 179);
            a_2 cropConfig = model.a_5;
            cropConfig.b0 = true;
            cropConfig.P = true;
            cropConfig.H = 80;
            cropConfig.B = 1024;
            model.a(188);
        }
    }
}
