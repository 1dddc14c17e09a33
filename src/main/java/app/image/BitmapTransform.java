/*
 * Base for Glide bitmap transformations. transform validates the requested size, resolves
 * Target.SIZE_ORIGINAL against the source bitmap, passes the shared bitmap pool to the subclass's
 * transformBitmap, and wraps a new result as a pooled resource.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransform implements Transformation<Bitmap> {
    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Each side must be positive or Integer.MIN_VALUE (Target.SIZE_ORIGINAL); values such as 0
        // or -5 reach the exception below.
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool pool = Glide.get(context).getBitmapPool();
            Bitmap toTransform = resource.get();
            int targetWidth;
            // Example: a request of 200 × SIZE_ORIGINAL on an 800×600 bitmap gives a 200×600
            // target.
            if (outWidth == Integer.MIN_VALUE) {
                targetWidth = toTransform.getWidth();
            } else {
                targetWidth = outWidth;
            }

            int targetHeight;
            if (outHeight == Integer.MIN_VALUE) {
                targetHeight = toTransform.getHeight();
            } else {
                targetHeight = outHeight;
            }

            Bitmap transformed = this.transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
            Resource<Bitmap> result;
            // If the subclass returned its input, the original resource is reused instead of
            // wrapping the same bitmap a second time.
            if (toTransform.equals(transformed)) {
                result = resource;
            } else {
                result = BitmapResource.obtain(transformed, pool);
            }

            return result;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Cannot apply transformation on width: ");
            message.append(outWidth);
            message.append(" or height: ");
            message.append(outHeight);
            message.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * When reached through transform, both sizes are already resolved and never SIZE_ORIGINAL.
     */
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
