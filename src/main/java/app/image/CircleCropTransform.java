package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CircleCropTransform extends BitmapTransform {

   /**
    * All instances are equal and share one hash, so any two are interchangeable.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof CircleCropTransform;
   }

   @Override
   public int hashCode() {
      return -1784531791;
   }

   @Override
   public String toString() {
      return "ZdCircleTransform()";
   }

   @Override
   public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      // Output is a size×size square, size being the smaller of outWidth and outHeight. The image
      // covers the whole square, centred, and the corners outside the circle stay transparent.
      return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest digest) {
      // A fixed id, the same for every instance, in line with equals and hashCode.
      digest.update("com.ohdance.framework.image.ZdCircleTransform.1".getBytes(Key.CHARSET));
   }
}
