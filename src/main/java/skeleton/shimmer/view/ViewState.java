package skeleton.shimmer.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * What a view showed before the shimmer covered it, to be put back when the shimmer stops.
 */
public class ViewState {
    public Drawable imageDrawable;
    public Drawable left;
    public Drawable top;
    public Drawable right;
    public Drawable bottom;
    public ColorStateList textColors;
    public Drawable background;
}
