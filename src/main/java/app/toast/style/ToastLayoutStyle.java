package app.toast.style;

import android.view.Gravity;

/**
 * A toast look: the layout to inflate (0 for the system toast) and where the toast sits. The
 * position is taken over from the style it replaces.
 */
public class ToastLayoutStyle {
    public final int layoutId;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int xOffset;
    public int yOffset;

    public ToastLayoutStyle(int layoutId, ToastLayoutStyle base) {
        this.layoutId = layoutId;
        if (base != null) {
            gravity = base.gravity;
            xOffset = base.xOffset;
            yOffset = base.yOffset;
        }
    }
}
