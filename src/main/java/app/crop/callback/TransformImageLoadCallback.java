/*
 * Receives the result of loading an image for a TransformImageView. On success it stores the input
 * and output URI strings and the crop image info in the view's m, n and o fields, sets j to true,
 * then shows the bitmap. On failure it logs the error. If the view's g field is set, it then calls
 * t1 with the exception and onBackPressed on the enclosing UCropActivity.
 */
package app.crop.callback;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.UCropActivity$a;
import com.yalantis.ucrop.view.TransformImageView;

import app.crop.lib.callback.ImageLoadCallback;
import app.crop.lib.model.CropImageInfo;

public class TransformImageLoadCallback implements ImageLoadCallback {
    public final TransformImageView imageView;

    public TransformImageLoadCallback(TransformImageView transformImageView) {
        this.imageView = transformImageView;
    }

    @Override
    public void onBitmapLoaded(@NonNull Bitmap loadedBitmap, @NonNull CropImageInfo cropImageInfo, @NonNull String inputUri, @Nullable String outputUri) {
        this.imageView.m = inputUri;
        this.imageView.n = outputUri;
        this.imageView.o = cropImageInfo;
        this.imageView.j = true;
        this.imageView.setImageBitmap(loadedBitmap);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("TransformImageView", "onFailure: setImageUri", e);
        if (this.imageView.g != null) {
            ((UCropActivity$a) this.imageView.g).this$0.t1(e);
            ((UCropActivity$a) this.imageView.g).this$0.onBackPressed();
        }
    }
}
