/*
 * Shows the drawable fitted and centred in the view, with the user's zoom and pan held in
 * zoomMatrix and scale on top of that fit. Touches always go to a GestureDetector, and go to a
 * ScaleGestureDetector only when zoomable. Pinch, double tap and drag each change zoomMatrix and
 * then call apply. apply rebuilds the image matrix from the fit and pulls the image back over any
 * empty edge.
 */
package com.mellevo.acecamp.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image fitted to the view that, while zoomable, pinches and double-taps to zoom (1x to 4x)
 * and drags when zoomed. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView {
    public boolean zoomable;
    /**
     * Current zoom, kept between 1 and 4 by zoomBy.
     */
    public float scale = 1f;
    public Matrix zoomMatrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomable) {
                    // When zoomed in, the factor 1/scale brings the zoom back to 1, which resets
                    // the matrix; at 1x it doubles around the tap point.
                    zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoomable && scale > 1f) {
                    // dx and dy are the distance scrolled since the last event, opposite to the
                    // finger's motion, so the image moves by their negatives.
                    zoomMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float x, float y) {
        // Clamps the new zoom and scales only by the ratio still needed: at scale 3 with factor 2
        // the target is 4, so the matrix grows by 4/3 around the focus point.
        float target = Math.max(1f, Math.min(4f, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, x, y);
        scale = target;
        if (scale == 1f) {
            // At 1x any pan left in the matrix is dropped, so the image returns to its fitted
            // position.
            zoomMatrix.reset();
        }
        apply();
    }

    /** The fitted image with the zoom on top, kept from leaving gaps at the edges. */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF view = new RectF(0, 0, getWidth(), getHeight());
        matrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);
        RectF shown = new RectF(image);
        matrix.mapRect(shown);
        // An image narrower than the view is centred; a wider one is moved only enough to close a
        // gap, so a left edge at 20 gives a shift of -20.
        float dx = shown.width() <= getWidth() ? view.centerX() - shown.centerX() : Math.min(0, -shown.left) + Math.max(0, getWidth() - shown.right);
        float dy = shown.height() <= getHeight() ? view.centerY() - shown.centerY() : Math.min(0, -shown.top) + Math.max(0, getHeight() - shown.bottom);
        // The correction is also added to zoomMatrix, so later gestures start from the corrected
        // position.
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable before this class's field initialisers
        // run, while zoomMatrix is still null.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            scale = 1f;
            apply();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }
}
