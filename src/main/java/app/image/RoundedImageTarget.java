package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Both i overloads draw into the imageView field, which may differ from targetView given to super.
 */
public class RoundedImageTarget extends a.e.a.r.h.b_2 {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(final ImageLoader imageLoader, ImageView targetView, Context context, ImageView imageView) {
        super(targetView);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void i(Object resource) {
        Bitmap bitmap = (Bitmap)resource;
        // A non-Bitmap resource fails the cast above with ClassCastException.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        // The corner radius is 8 pixels, not density-scaled.
        drawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void i(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(drawable);
    }
}
