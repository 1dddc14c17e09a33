package app.image;

import a.e.a.n.p.b.v;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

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
   public Bitmap transformBitmap(@NonNull Context context, @NonNull a.e.a.n.n.b0.d_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      Paint defaultPaint = v.a;
      // Output is a size×size square. Scale covers the whole square and the offsets centre the
      // image. Example: 200×100 with size 100 gives scale 1 and rect (-50, 0, 150, 100).
      int size = Math.min(outWidth, outHeight);
      float r = (float)size / 2.0F;
      int width = toTransform.getWidth();
      int height = toTransform.getHeight();
      float scale = Math.max((float)size / (float)width, (float)size / (float)height);
      float dx = (float)size - (float)width * scale;
      float dy = (float)size - (float)height * scale;
      RectF viewRectF = new RectF(dx / 2.0F, dy / 2.0F, (float)width * scale + dx / 2.0F, scale * (float)height + dy / 2.0F);
      Bitmap toTransform2 = v.c(pool, toTransform);
      Bitmap result = pool.e(size, size, v.d(toTransform));
      // Corners outside the circle must stay transparent.
      result.setHasAlpha(true);
      Lock lock = v.e;
      lock.lock();

      // The lock is released in finally, so an exception while drawing does not leave it held.
      try {
         Canvas finalCanvas = new Canvas(result);
         finalCanvas.drawCircle(r, r, r, v.b);
         finalCanvas.drawBitmap(toTransform2, null, viewRectF, v.c);
         // Detaches the canvas from result before result is returned.
         finalCanvas.setBitmap(null);
      } finally {
         v.e.unlock();
      }

      // The caller keeps ownership of the input. Only a distinct intermediate bitmap is handed to
      // pool.d.
      if (!toTransform2.equals(toTransform)) {
         pool.d(toTransform2);
      }

      return result;
   }

   @Override
   public void a(@NonNull MessageDigest digest) {
      // A fixed id, the same for every instance, in line with equals and hashCode.
      digest.update("com.ohdance.framework.image.ZdCircleTransform.1".getBytes(a.e.a.n.f_2.a_5));
   }
}
