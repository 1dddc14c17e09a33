package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

import a.n.a.a.o0;
import a.n.a.a.p0;
import a.n.a.a.a1.a_2;
import app.ui.callback.IntCallback;
import app.image.ImageLoader;

/**
 * Handles the image source choice; values other than 0 and 1 do nothing.
 */
public final class PickImageChoiceListener implements IntCallback {
    public final CreateTourPointActivity activity;

    public PickImageChoiceListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int i) {
        if (i == 0) {
            // Both branches apply the same settings after e(16, 9); keep them identical when
            // changing one.
            o0 model = new p0(activity).b(1);
            model.d(ImageLoader.getInstance());
            model.a_5.a0 = true;
            model.e(16, 9);
            a_2 config = model.a_5;
            config.b0 = true;
            config.P = true;
            config.H = 80;
            config.B = 500;
            // The two branches pass different codes here, 909 and 188, so results can be told
            // apart.
            model.a(909);
        } else if (i == 1) {
            p0 selector = new p0(activity);
            o0 model = new o0(selector, 1);
            model.d(ImageLoader.getInstance());
            model.a_5.q = 1;
            model.c(true);
            a_2 config = model.a_5;
            com.mellevo.acecamp.R = false;
            config.a0 = true;
            model.e(16, 9);
            a_2 cropConfig = model.a_5;
            cropConfig.b0 = true;
            cropConfig.P = true;
            cropConfig.H = 80;
            cropConfig.B = 500;
            model.a(188);
        }
    }
}
