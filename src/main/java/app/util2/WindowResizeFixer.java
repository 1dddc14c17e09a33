/*
 * On every global layout of the activity's content child, compares the visible display frame
 * height with the last one seen. When it has changed, the child's layout height is set either to
 * fit above the keyboard or back to -1. The status bar height is read once in the constructor, and
 * the content frame's first child must exist when the fixer is built. setContentHeight is the only
 * place the height is written, and it requests layout only when the value actually changes.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/*
 * Resizes the content view to the visible window frame when the soft keyboard shows or hides.
 */
public class WindowResizeFixer {
    public View contentChild;//content的子View DecarView的孙子View
    public FrameLayout.LayoutParams contentLayoutParams;
    public int statusBarHeight = 0;
    public int lastVisibleFrameHeight = 0;

    public WindowResizeFixer(final Activity activity) {
        // Looks up the platform's status_bar_height dimension, which is added back when
        // compressing outside multi-window mode.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        final FrameLayout contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentFrame.getChildAt(0);
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the root view height is read but not used
                contentFrame.getRootView().getHeight();
                int contentHeight = contentFrame.getHeight();
                //计算contentChild显示范围
                Rect r = new Rect();
                contentChild.getWindowVisibleDisplayFrame(r);
                int usableHeightNow = r.bottom - r.top;
                // Acts only when the visible height has changed, so the extra layout pass
                // triggered by setContentHeight does not resize again.
                if (usableHeightNow != lastVisibleFrameHeight) {
                    lastVisibleFrameHeight = usableHeightNow;
                    int heightDifference = contentHeight - usableHeightNow;//键盘高度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {//分屏
                        // In multi-window mode any positive difference counts as a keyboard, and
                        // the new height equals the visible frame height exactly.
                        if (heightDifference > 0) {//键盘弹起
                            setContentHeight(WindowResizeFixer.this, contentHeight - heightDifference);
                        } else {//键盘收起
                            setContentHeight(WindowResizeFixer.this, -1);
                        }
                    } else {
                        // Outside multi-window mode, a difference above a quarter of the frame
                        // counts as a keyboard: a frame of 2000 with 1200 visible gives 800 > 500,
                        // so the height becomes 1200 plus the status bar height.
                        if (heightDifference > (contentHeight / 4)) {//键盘弹起
                            setContentHeight(WindowResizeFixer.this, contentHeight - heightDifference + statusBarHeight);//压缩屏幕一个状态条高度
                        } else {//键盘收起
                            setContentHeight(WindowResizeFixer.this, -1);
                        }
                    }
                }
            }
        });
    }

    //重设contentChild高度
    public static void setContentHeight(WindowResizeFixer fixer, int height) {
        // Equal heights skip requestLayout, which avoids a redundant layout pass; -1 is the
        // MATCH_PARENT value and restores the full height.
        if (fixer.contentLayoutParams.height != height) {
            fixer.contentLayoutParams.height = height;
            fixer.contentChild.requestLayout();
        }
    }
}
