package skeleton.shimmer.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * A rounded block in the base colour with a band of the highlight colour sweeping across it,
 * once per duration ms.
 */
public class ShimmerDrawable extends Drawable {
    public final int baseColor;
    public final int highlightColor;
    public final float radius;
    public WeakReference<View> hostViewRef;
    public Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Matrix bandMatrix = new Matrix();
    public ValueAnimator animator;

    public ShimmerDrawable(int baseColor, int highlightColor, float radius, int duration, Interpolator interpolator) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.radius = radius;
        basePaint.setColor(baseColor);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The shimmer ends with the view it covers.
                if (hostViewRef != null && hostViewRef.get() == null) {
                    stop();
                } else {
                    invalidateSelf();
                }
            }
        });
    }

    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        bandPaint.setShader(new LinearGradient(0, 0, bounds.width(), 0,
                new int[]{baseColor, highlightColor, baseColor}, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF rect = new RectF(bounds);
        canvas.drawRoundRect(rect, radius, radius, basePaint);
        start();
        float progress = animator.getAnimatedFraction();
        bandMatrix.setTranslate(bounds.left + (progress * 2 - 1) * bounds.width(), 0);
        if (bandPaint.getShader() != null) {
            bandPaint.getShader().setLocalMatrix(bandMatrix);
            canvas.save();
            canvas.clipRect(bounds);
            canvas.drawRoundRect(rect, radius, radius, bandPaint);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        basePaint.setAlpha(alpha);
        bandPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        basePaint.setColorFilter(colorFilter);
        bandPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
