/*
 * Glide bitmap transformation that shrinks an image by downsampleRatio and then blurs it with
 * RenderScript's intrinsic blur. transform draws the source into a smaller pooled bitmap, blurs it
 * in place through two Allocations, and returns it. The outWidth and outHeight arguments are not
 * used. radius and downsampleRatio are public and feed updateDiskCacheKey, equals and hashCode, so
 * changing them on an instance in use changes its cache identity.
 */
package com.mellevo.acecamp.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * Used only by RenderScript.create inside transform.
     */
    public Context context;
    /**
     * Blur radius in pixels of the downsampled bitmap. ScriptIntrinsicBlur accepts values above 0
     * up to 25, so the default of 25 is the strongest blur allowed.
     */
    public int radius;
    /**
     * Divisor for both dimensions and must be at least 1, because 0 makes the integer division in
     * transform throw ArithmeticException. With 2, a 1080x720 source becomes 540x360 before
     * blurring.
     */
    public int downsampleRatio;

    /**
     * getClass() gives the runtime class, so a subclass contributes its own name to the cache key
     * and hash.
     */
    public final String className = getClass().getName();

    public BlurTransformation(Context context) {
        this.context = context;
        radius = 25;
        downsampleRatio = 1;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // radius * 10 is computed as an int before the concatenation. The defaults therefore give
        // className followed by "250" and "1", that is className + "2501".
        messageDigest.update((className + radius * 10 + downsampleRatio).getBytes(Key.CHARSET));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors, so a 1001-pixel width with ratio 2 gives 500.
        int scaledWidth = toTransform.getWidth() / downsampleRatio;
        int scaledHeight = toTransform.getHeight() / downsampleRatio;

        // ARGB_8888 matches the U8_4 element used for the blur, which expects four bytes per
        // pixel.
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/ratio makes a draw at 0,0 fit the whole source into the smaller
        // bitmap. With ratio 1 the scale does nothing.
        canvas.scale(1 / (float) downsampleRatio, 1 / (float) downsampleRatio);
        Paint paint = new Paint();
        // Bitmap filtering smooths the image when the canvas scale shrinks the source.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        RenderScript renderScript = RenderScript.create(context);
        Allocation allocationIn = Allocation.createFromBitmap(renderScript, bitmap);
        // A separate output allocation of the same type and size holds the blurred pixels until
        // they are copied back.
        Allocation allocationOut = Allocation.createTyped(renderScript, allocationIn.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        blurScript.setInput(allocationIn);
        blurScript.setRadius(radius);
        blurScript.forEach(allocationOut);

        // Overwrites the downsampled pixels with the blurred result, so the bitmap returned is the
        // one taken from the pool.
        allocationOut.copyTo(bitmap);
        // Destroyed only after copyTo, because the allocations belong to this context. Each call
        // creates and destroys its own RenderScript context.
        renderScript.destroy();

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return radius == other.radius && downsampleRatio == other.downsampleRatio;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The defaults give ((1 + 527) * 31 + 25) * 31 = 508183, plus the hash of className.
        return ((downsampleRatio + 527) * 31 + radius) * 31 + className.hashCode();
    }
}
