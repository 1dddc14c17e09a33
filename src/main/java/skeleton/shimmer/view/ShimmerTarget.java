package skeleton.shimmer.view;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view to cover while loading, and the drawable to cover it with (null: a plain colour).
 */
public class ShimmerTarget {
    public View view;
    public Drawable drawable;

    public ShimmerTarget(View view) {
        this.view = view;
    }
}
