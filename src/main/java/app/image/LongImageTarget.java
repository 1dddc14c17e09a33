/*
 * Glide target for a preview that holds both an ordinary ImageView and a subsampling view for very
 * tall images. It forwards the start of a load to the callback's onShowLoading, and both failure
 * and success to onHideLoading. On success it shows exactly one of the two views, choosing by the
 * bitmap's aspect ratio.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageTarget extends ImageViewTarget<Bitmap> {
    /**
     * May be null; each use below is guarded by a null check.
     */
    public final OnImageCompleteCallback listener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    /**
     * imageView is a different field from the view passed to super.
     */
    public LongImageTarget(ImageLoader targetImageLoad, ImageView targetImage, OnImageCompleteCallback imageListener, SubsamplingScaleImageView LongImageView, ImageView image) {
        // Glide sizes the request and shows placeholders on targetImage, while setResource draws
        // into the imageView field.
        super(targetImage);
        listener = imageListener;
        longImageView = LongImageView;
        imageView = image;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (this.listener != null) {
            this.listener.onHideLoading();
        }

    }

    @Override
    public void onLoadStarted(@Nullable Drawable errorDrawable) {
        super.onLoadStarted(errorDrawable);
        if (this.listener != null) {
            this.listener.onShowLoading();
        }

    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // Loading is hidden before the null check, so a null bitmap still ends the loading state
        // but leaves both views as they were.
        if (this.listener != null) {
            this.listener.onHideLoading();
        }

        if (resource != null) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            // Images more than three times taller than wide are shown in the subsampling view
            boolean isLongImg = height > width * 3;
            this.longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                // The zoom options are applied on every long load before setImage, and the image
                // opens at a fixed initial view state.
                this.longImageView.setImage(ImageSource.bitmap(resource), null, new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                this.imageView.setImageBitmap(resource);
            }
        }

    }
}
