/*
 * Glide bitmap target for folder thumbnails that shows each loaded bitmap with rounded corners
 * instead of as a plain bitmap.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * setResource draws into the imageView field, which may differ from targetView given to super.
 */
public class RoundedImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(final ImageLoader imageLoader, ImageView targetView, Context context, ImageView imageView) {
        super(targetView);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // Passing the resources lets the drawable scale the bitmap for the screen density.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        drawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(drawable);
    }
}
