package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureExternalPreviewActivity$SimpleFragmentAdapter$a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageTarget extends a.e.a.r.h.d_2 {
    public final a.n.a.a.f1.b_2 listener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    /**
     * imageView is a different field from the view passed to super. The listener, when set, must
     * be a PictureExternalPreviewActivity$SimpleFragmentAdapter$a, or the casts below throw
     * ClassCastException.
     */
    public LongImageTarget(ImageLoader targetImageLoad, ImageView targetImage, a.n.a.a.f1.b_2 imageListener, SubsamplingScaleImageView LongImageView, ImageView image) {
        super(targetImage);
        listener = imageListener;
        longImageView = LongImageView;
        imageView = image;
    }

    @Override
    public void e(@Nullable Drawable errorDrawable) {
        // The drawable goes into the base target's own view, not into imageView or longImageView.
        j(null);
        ((ImageView)this.b).setImageDrawable(errorDrawable);
        if (this.listener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$a)this.listener).this$1.this$0.o1();
        }

    }

    @Override
    public void f(@Nullable Drawable errorDrawable) {
        j(null);
        ((ImageView)this.b).setImageDrawable(errorDrawable);
        if (this.listener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$a)this.listener).this$1.this$0.z1();
        }

    }

    @Override
    public void i(@Nullable Object resource) {
       Bitmap resource1 = (Bitmap) resource;
        // The listener is notified before the bitmap is shown, even when resource is null.
        if (this.listener != null) {
            ((PictureExternalPreviewActivity$SimpleFragmentAdapter$a)this.listener).this$1.this$0.o1();
        }

        // A null bitmap leaves both views' visibility and content unchanged.
        if (resource1 != null) {
            int width = resource1.getWidth();
            int height = resource1.getHeight();
            // Images more than three times taller than wide are shown in the subsampling view
            boolean isLongImg = height > width * 3;
            // Exactly one of the two views is visible afterwards. Example: 1000 wide by 3001 tall
            // uses longImageView, while 3000 tall stays in imageView because the test is strict.
            this.longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.C(new a.n.a.a.m1.d.e_2(resource1, false), null, new a.n.a.a.m1.d.f_2(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                this.imageView.setImageBitmap(resource1);
            }
        }

    }
}
