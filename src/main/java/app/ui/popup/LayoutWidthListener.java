/*
 * Runs on the popup container's first layout to cap the content width and then start the opening
 * animation.
 */
package app.ui.popup;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OverlayPopup popup;

    public LayoutWidthListener(OverlayPopup popup2) {
        popup = popup2;
    }

    @Override
    public void onGlobalLayout() {
        // Clearing firstLayout lets later show() calls animate on their own, and removing the
        // listener stops later layouts from resizing or re-animating.
        popup.firstLayout = false;
        popup.container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int maxWidth = (popup.container.getWidth() * 7) / 8;
        int width = popup.contentView.getWidth();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popup.contentView.getLayoutParams();

        // The width is capped at 7/8 of the container: a 1080 px container and 1000 px content
        // give 945 px.
        layoutParams.width = width > maxWidth ? maxWidth : width;
        if (popup.gravity == 0) {
            layoutParams.gravity = Gravity.LEFT;
        } else if (popup.gravity == 1) {
            layoutParams.gravity = Gravity.RIGHT;
        }

        popup.contentView.setLayoutParams(layoutParams);
        popup.animateIn();
    }
}
