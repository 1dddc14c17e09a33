/*
 * Acts only at animation end: if the overlay view's D field is set, it is cast to CropViewCallback
 * and given the overlay's a_5 rectangle, which that callback passes on through setCropRect.
 */
package app.crop.callback;

import android.animation.Animator;

import com.yalantis.ucrop.view.OverlayView;

public class CropAnimationEndListener implements Animator.AnimatorListener {
    public final OverlayView overlayView;

    public CropAnimationEndListener(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.overlayView.D != null) {
            ((CropViewCallback) this.overlayView.D).onCropRectChanged(this.overlayView.a_5);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
