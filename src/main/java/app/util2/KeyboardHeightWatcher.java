/*
 * Reports soft-keyboard show and hide events for an activity by checking the height of the
 * window's visible display frame on every global layout of the decor view. The constructor
 * registers the layout listener at once. Callbacks go to whatever keyboardListener is set when
 * they fire, so the listener may be assigned after construction. Height changes of 200 pixels or
 * less are not reported.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {
    /**
     * listener to process the hidden/shown event.
     */
    public  interface KeyboardListener {
        /**
         * Keyboard status.
         * @param keyboardHeightPx keyboard height.
         */
        void onKeyboardShown(int keyboardHeightPx);
        void onKeyboardHidden(int keyboardHeightPx);
    }
    public KeyboardListener keyboardListener;
    public View decorView;
    /**
     * Baseline visible-frame height. It starts at the decor view's height, which is 0 before the
     * first layout; in that case the first layout pass only records the baseline.
     */
    public int lastVisibleHeight;

    public KeyboardHeightWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        lastVisibleHeight = decorView.getHeight();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // Get the root view visible frame.
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int visibleHeight = rect.height();
                        if (lastVisibleHeight == 0) {
                            lastVisibleHeight = visibleHeight;
                            return;
                        }
                        // Check whether visible height has been changed, if not break;
                        if (lastVisibleHeight == visibleHeight) {
                            return;
                        }

                        // Show keyboard.
                        if (lastVisibleHeight - visibleHeight > 200) {
                            if (keyboardListener != null) {
                                keyboardListener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                            }
                            lastVisibleHeight = visibleHeight;
                            return;
                        }

                        // Hide keyboard.
                        if (visibleHeight - lastVisibleHeight > 200) {
                            if (keyboardListener != null) {
                                keyboardListener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                            }
                            lastVisibleHeight = visibleHeight;
                        }
                    }
                }
        );
    }
}
