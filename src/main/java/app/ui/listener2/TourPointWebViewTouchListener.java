/*
 * One shared instance with no state serves as a WebView's touch listener; the cast means it must
 * be set only on a WebView.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public final class TourPointWebViewTouchListener implements View.OnTouchListener {
    public static final TourPointWebViewTouchListener INSTANCE = new TourPointWebViewTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // keep parents from intercepting the WebView's touch events
        ((WebView) view).requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the WebView still handles it itself, for
        // example to scroll.
        return false;
    }
}
