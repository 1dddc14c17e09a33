package skeleton.shimmer.view;

import android.view.View;

/**
 * Runs the shimmer only while its view is on screen.
 */
public class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerDrawable drawable;

    public ShimmerAttachListener(ShimmerDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (v.getBackground() == drawable) {
            drawable.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        drawable.stop();
    }
}
