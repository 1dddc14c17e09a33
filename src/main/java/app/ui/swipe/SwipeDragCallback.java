/*
 * Drag callback for SwipeDragLayout that lets only the content view slide horizontally to reveal
 * the menu view, reading and writing the layout's fields directly. How far the view may move
 * depends on layout.direction. Each move updates offsetRatio and the menu's translation. On
 * release, offsetRatio, threshold, opened and clickToClose decide whether the layout animates open
 * or closed.
 */
package app.ui.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.mellevo.acecamp.widget.swipelayout.SwipeDragLayout;

/**
 * 滑动监听
 */
public class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDragLayout swipeLayout;
    public SwipeDragCallback(  SwipeDragLayout layout){
        this.swipeLayout=layout;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        if (swipeLayout.direction == 1) {
            // In direction 1 the content slides left. The left bound is the padding minus the menu
            // width, or minus 4/3 of it with overScroll. For example, padding 0, menu width 300
            // and overScroll on give a bound of -400.
            final int leftBound = swipeLayout.getPaddingLeft() - (swipeLayout.overScroll ? swipeLayout.menuView.getWidth() * 4 / 3 : swipeLayout.menuView.getWidth());
            final int rightBound = swipeLayout.getWidth() - child.getWidth();
            return Math.min(Math.max(left, leftBound), rightBound);
        } else {
            // In the other direction the content slides right, from 0 up to the menu width, or 4/3
            // of it with overScroll.
            final int leftBound = 0;
            final int rightBound = swipeLayout.overScroll ? swipeLayout.menuView.getWidth() * 4 / 3 : swipeLayout.menuView.getWidth();
            return Math.min(Math.max(left, leftBound), rightBound);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The parent is told not to intercept on every vertical clamp. The base Callback returns 0
        // here, so the view never moves vertically.
        swipeLayout.getParent().requestDisallowInterceptTouchEvent(true);
        return super.clampViewPositionVertical(child, top, dy);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == swipeLayout.contentView;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Only the content view gets a nonzero range, so ViewDragHelper treats horizontal movement
        // as a drag only on that view.
        return swipeLayout.contentView == child ? swipeLayout.menuView.getWidth() : 0;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        int childWidth = swipeLayout.menuView.getWidth();
        if (swipeLayout.direction == 1) {
            // offsetRatio is the revealed fraction of the menu. For example, menu width 300 and
            // left = padding - 150 give 0.5. With overScroll the ratio can reach about 1.33.
            swipeLayout.offsetRatio = -(float) (left - swipeLayout.getPaddingLeft()) / childWidth;
            swipeLayout.menuView.setTranslationX(Math.max(-swipeLayout.menuView.getWidth(), left));
        } else {
            swipeLayout.offsetRatio = (float) left / childWidth;
            swipeLayout.menuView.setTranslationX(Math.min(swipeLayout.menuView.getWidth(), left));
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        super.onViewReleased(releasedChild, xVelocity, yVelocity);
        if (swipeLayout.direction == 1) {
            if (swipeLayout.opened) {
                // Both directions share this release logic. An open layout at exactly ratio 1
                // closes only if clickToClose is set. Otherwise it stays open when the ratio
                // exceeds 1 - threshold: with threshold 0.3, a ratio of 0.8 stays open and 0.6
                // closes.
                if (swipeLayout.offsetRatio == 1f) {
                    if (swipeLayout.clickToClose) {
                        swipeLayout.smoothClose();
                    }
                } else if (swipeLayout.offsetRatio > 1 - swipeLayout.threshold) {
                    swipeLayout.smoothOpen();
                } else {
                    swipeLayout.smoothClose();
                }
            } else {
                // A closed layout that never moved hands touch interception back to the parent.
                // Any other drag opens once the ratio reaches the threshold.
                if (swipeLayout.offsetRatio == 0f) {
                    swipeLayout.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (swipeLayout.offsetRatio < swipeLayout.threshold) {
                    swipeLayout.smoothClose();
                } else {
                    swipeLayout.smoothOpen();
                }
            }
        } else {
            if (swipeLayout.opened) {
                if (swipeLayout.offsetRatio == 1f) {
                    if (swipeLayout.clickToClose) {
                        swipeLayout.smoothClose();
                    }
                } else if (swipeLayout.offsetRatio > 1 - swipeLayout.threshold) {
                    swipeLayout.smoothOpen();
                } else {
                    swipeLayout.smoothClose();
                }
            } else {
                if (swipeLayout.offsetRatio == 0f) {
                    swipeLayout.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (swipeLayout.offsetRatio < swipeLayout.threshold) {
                    swipeLayout.smoothClose();
                } else {
                    swipeLayout.smoothOpen();
                }
            }
        }
    }
}
