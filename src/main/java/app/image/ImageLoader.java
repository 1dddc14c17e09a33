package app.image;

import a.e.a.i_2;
import a.e.a.j_2;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

public class ImageLoader implements a.n.a.a.c1.a_2 {

   public static ImageLoader instance;

   /**
    * Created lazily. The second null check inside the lock keeps threads that waited on it from
    * creating another instance.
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
      j_2 requestManager = a.e.a.c_2.d(context);
      // Throws NullPointerException if no request manager is returned for the context.
      Objects.requireNonNull(requestManager);
      // The request is typed to GifDrawable, so the url is decoded as an animated GIF.
      i_2 requestBuilder = requestManager.i(GifDrawable.class).a(j_2.b);
      requestBuilder.F = url;
      requestBuilder.I = true;
      requestBuilder.z(imageView);
   }

   public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
      a.e.a.c_2.d(context).l(url).z(imageView);
   }
}
