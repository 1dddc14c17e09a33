/*
 * Implements the picture library's ImageEngine on top of Glide, with one shared instance from
 * getInstance. Plain and grid loads go straight into the ImageView, and GIFs decode as
 * GifDrawable. Folder thumbnails and long-image previews load as bitmaps and are handed to
 * RoundedImageTarget and LongImageTarget, which decide how the bitmap is shown.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.Objects;

public class ImageLoader implements ImageEngine {

   public static ImageLoader instance;

   /**
    * Created lazily on the first call; the second null check inside the lock stops a thread that
    * waited on the lock from creating another instance.
    */
   public static ImageLoader getInstance() {
      if (instance == null) {
         synchronized (ImageLoader.class) {
            if (instance == null) {
               instance = new ImageLoader();
            }
         }
      }

      return instance;
   }

   public void loadGif(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
      RequestManager requestManager = Glide.with(context);
      Objects.requireNonNull(requestManager);
      RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
      requestBuilder = requestBuilder.load(url);
      requestBuilder.into(imageView);
   }

   public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
      Glide.with(context).load(url).into(imageView);
   }

   public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
      // imageView is both Glide's target view and the view that shows ordinary bitmaps; tall
      // bitmaps go to longImageView instead.
      Glide.with(context).asBitmap().load(url).into(new LongImageTarget(this, imageView, callback, longImageView, imageView));
   }

   public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
      Glide.with(context).asBitmap().load(url).centerCrop().into(new RoundedImageTarget(this, imageView, context, imageView));
   }

   public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
      // Unlike loadFolderImage, this lets Glide pick the decoded type and adds no rounded corners.
      Glide.with(context).load(url).centerCrop().into(imageView);
   }
}
