package app.image;

import a.e.a.n.l_2;
import a.e.a.n.n.w;
import a.e.a.t.i_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Subclasses implement only transformBitmap. The final entry point turns size arguments into
 * concrete sizes and wraps the result.
 */
public abstract class BitmapTransform implements l_2<Bitmap> {
    @Override
    @NonNull
    public final w<Bitmap> b(@NonNull Context context, @NonNull w<Bitmap> resource, int outWidth, int outHeight) {
        // When this check fails, IllegalArgumentException is thrown with both requested sizes in
        // the message.
        if (i_2.i(outWidth, outHeight)) {
            a.e.a.n.n.b0.d_2 pool = a.e.a.c_2.b(context).c;
            Bitmap toTransform = resource.get();
            int targetWidth;
            // Integer.MIN_VALUE means use the source bitmap's own dimension, so transformBitmap
            // always receives a concrete size.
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
            w<Bitmap> result;
            // A result equal to the input returns the incoming resource unchanged. Any other
            // bitmap is wrapped together with pool.
            if (toTransform.equals(transformed)) {
                result = resource;
            } else {
                result = a.e.a.n.p.b.d_2.d(transformed, pool);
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
     * Receives the application context. Returning toTransform itself signals that no new bitmap
     * was made.
     */
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull a.e.a.n.n.b0.d_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
