/*
 * Full-screen popup that dims the screen with an overlay and slides a content view in from the
 * left (gravity 0) or the right (gravity 1). The constructor stacks the overlay and the content in
 * a FrameLayout inside a focusable, match-parent PopupWindow. The first opening waits for
 * LayoutWidthListener to size the content before animateIn runs, and later openings animate from
 * show(). Closing runs animateOut, which dismisses the window when the slide ends, and the dismiss
 * listener then resets the content's offset.
 */
package app.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.mellevo.acecamp.R;

public class OverlayPopup {
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public int gravity = 0; // 0: left, 1: right
    public View overlay;
    public View container;
    /**
     * Stays true until LayoutWidthListener has run; show() uses it so it does not animate before
     * the content has a width.
     */
    public boolean firstLayout = true;

    public OverlayPopup(Context context, View contentView, int gravity) {
        this.gravity = gravity;
        this.context = context;
        // The listener makes the content clickable, so taps on it stop there instead of reaching
        // the overlay beneath and closing the popup.
        contentView.setOnClickListener(EmptyClickListener.instance);
        FrameLayout container = new FrameLayout(this.context);
        View overlay = new View(this.context);
        overlay.setOnClickListener(new OverlayClickListener(this));
        overlay.setBackgroundColor(Color.parseColor("#c0000000"));
        new FrameLayout.LayoutParams(-1, -1);
        container.addView(overlay);
        container.addView(contentView);
        this.contentView = contentView;
        this.overlay = overlay;
        this.container = container;
        // -1 is MATCH_PARENT for both sizes, and true makes the window focusable.
        this.popupWindow = new PopupWindow(container, -1, -1, true);
        this.popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Style 0 turns off the window's own transition, so all motion comes from animateIn and
        // animateOut.
        this.popupWindow.setAnimationStyle(0);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthListener(this));
        // animateOut leaves the content a full width off-screen; this puts it back at 0 once the
        // window closes.
        this.popupWindow.setOnDismissListener(() -> this.contentView.setTranslationX(0.0f));
    }

    public void show(View view) {
        if (gravity == 0) {
            // The window is shown only for gravity 0 or 1, at a y offset of 500 px.
            this.popupWindow.showAtLocation(view, Gravity.LEFT, 0, 500);
        } else if (gravity == 1) {
            this.popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 500);
        }
        if (!this.firstLayout) {
            animateIn();
        }
    }

    public final void animateIn() {
        // Over 200 ms the overlay fades from 0 to 0.5 alpha while the content slides from one
        // width past its edge to 0, so a 600 px left panel starts at -600.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.overlay, "alpha", new float[]{0.0f, 0.5f});

        ObjectAnimator objectAnimator2 = null;
        if (gravity == 0) {
            objectAnimator2 = ObjectAnimator.ofFloat(this.contentView, "translationX", new float[]{(float) (-this.contentView.getWidth()), 0.0f});
        } else if (gravity == 1) {
            objectAnimator2 = ObjectAnimator.ofFloat(this.contentView, "translationX", new float[]{(float) this.contentView.getWidth(), 0.0f});
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(new Animator[]{objectAnimator, objectAnimator2});
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    public final void animateOut() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.overlay, "alpha", new float[]{0.5f, 0.0f});

        ObjectAnimator objectAnimator2 = null;
        if (gravity == 0) {
            objectAnimator2 = ObjectAnimator.ofFloat(this.contentView, "translationX", new float[]{0.0f, (float) (-this.contentView.getWidth())});
        } else if (gravity == 1) {
            objectAnimator2 = ObjectAnimator.ofFloat(this.contentView, "translationX", new float[]{0.0f, (float) this.contentView.getWidth()});
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(new Animator[]{objectAnimator, objectAnimator2});
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                contentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Dismissal waits for the end of the animation so the slide-out can be seen before
                // the window goes.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }
}
