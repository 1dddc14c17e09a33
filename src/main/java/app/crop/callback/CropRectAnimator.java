/*
 * Per-frame update listener that slides the overlay's a_5 rectangle away from startRect, using the
 * animated value as the fraction of a fixed x and y offset. Each frame it rebuilds the rectangle
 * from the start, calls a() and posts a redraw. It then forwards only the movement since the
 * previous frame to the crop view.
 */
package app.crop.callback;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.yalantis.ucrop.view.OverlayView;

public class CropRectAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final OverlayView overlayView;
    public final int offsetX;
    public final int offsetY;
    public final RectF startRect;
    /**
     * Animated value from the previous frame; it starts at 0, so the first frame's delta is
     * measured from startRect.
     */
    public float lastValue;

    public CropRectAnimator(OverlayView overlayView, int deltaX, int deltaY, RectF startRect) {
        this.overlayView = overlayView;
        this.offsetX = deltaX;
        this.offsetY = deltaY;
        this.startRect = startRect;
        this.lastValue = 0.0F;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        float translateX = (float) this.offsetX * value;
        float translateY = (float) this.offsetY * value;
        // Position is computed from startRect each frame, e.g. offsetX 100 at value 0.3 puts left
        // at startRect.left + 30.
        this.overlayView.a_5.set(new RectF(this.startRect.left + translateX, this.startRect.top + translateY, this.startRect.right + translateX, this.startRect.bottom + translateY));
        this.overlayView.a();
        this.overlayView.postInvalidate();
        if (this.overlayView.D != null) {
            // 只传递自上一帧以来的增量
            float deltaX = (float) this.offsetX * (value - this.lastValue);
            float deltaY = (float) this.offsetY * (value - this.lastValue);
            ((CropViewCallback) this.overlayView.D).cropView.a_5.g(deltaX, deltaY);
        }

        this.lastValue = value;
    }
}
