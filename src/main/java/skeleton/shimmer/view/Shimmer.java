package skeleton.shimmer.view;

import android.graphics.Color;

/**
 * The loading skeleton of one item view: its targets and whether they shimmer.
 */
public class Shimmer {
    public static final int DEFAULT_BACKGROUND = Color.parseColor("#E7E7E7");

    public ShimmerManager manager = new ShimmerManager();

    public void addTarget(ShimmerTarget target) {
        manager.targets.put(target.view, target);
    }
}
