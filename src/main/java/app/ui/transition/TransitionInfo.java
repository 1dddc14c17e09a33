/*
 * Bundles the rectangles, pivot, scale and scale type that describe an image transition.
 */
package app.ui.transition;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class TransitionInfo {
    public RectF endRect = new RectF();
    public RectF imageRect = new RectF();
    public PointF pivot = new PointF();
    public RectF startRect = new RectF();
    public float scale;
    public android.widget.ImageView.ScaleType scaleType;
    public RectF thumbRect = new RectF();

    public TransitionInfo(RectF start,RectF thumb,RectF end,RectF imageRect,PointF pivot,float alpha,float scale,android.widget.ImageView.ScaleType scaleType){
        // RectF.set and PointF.set copy values, so later changes to the caller's rectangles and
        // pivot do not reach this object.
        startRect.set(start);
        endRect.set(end);
        thumbRect.set(thumb);
        this.scaleType=scaleType;
        this.scale = scale;
        this.imageRect.set(imageRect);
        this.pivot.set(pivot);

    }
}
