/*
 * Every public load first passes the view's context to canLoad and skips the request when the
 * activity behind it is finishing or destroyed, then binds Glide to the target view. The
 * placeholder overloads use one resource for both the placeholder and the error image, and the
 * rounded ones center-crop before rounding.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures by URL into image views: plain, with a placeholder, or with rounded corners
 * whose radius is given in dp.
 */
public class ImageViewLoader {

    public static void load(String url, ImageView target) {
        if (canLoad(target.getContext())) {
            Glide.with(target).load(url).into(target);
        }
    }

    public static void load(String url, ImageView target, int placeholder) {
        if (canLoad(target.getContext())) {
            Glide.with(target).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(target);
        }
    }

    public static void loadRounded(String url, ImageView target, int radiusDp) {
        loadRounded(url, target, radiusDp, 0);
    }

    public static void loadRounded(String url, ImageView target, int radiusDp, int placeholder) {
        if (canLoad(target.getContext())) {
            // Converts dp to pixels, truncated and floored at 1. At density 2.75, 4 dp gives 11
            // px, while 0 dp still gives 1.
            int radius = Math.max(1, (int) (radiusDp * target.getResources().getDisplayMetrics().density));
            Glide.with(target).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(placeholder).error(placeholder)).into(target);
        }
    }

    /** False once the activity behind the context is finishing or gone. */
    public static boolean canLoad(Context context) {
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached. A context
        // with no Activity behind it, such as the application context, always passes.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
