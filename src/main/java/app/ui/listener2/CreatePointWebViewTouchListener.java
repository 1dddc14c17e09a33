/*
 * Shared touch listener that stops a WebView's parents from intercepting its touches.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;


public final class CreatePointWebViewTouchListener implements View.OnTouchListener {
    public static final CreatePointWebViewTouchListener INSTANCE = new CreatePointWebViewTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ((WebView) view).requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the WebView still handles it. Attaching
        // this to a view that is not a WebView throws on the cast.
        return false;
    }
}
