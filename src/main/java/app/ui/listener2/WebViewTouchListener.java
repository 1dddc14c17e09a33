package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Stateless, so a single shared instance serves every WebView.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public static final WebViewTouchListener INSTANCE = new WebViewTouchListener();

    // Keeps parent views from intercepting touches meant for the WebView.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ((WebView) v).requestDisallowInterceptTouchEvent(true);
        // Returning false lets the WebView still handle the touch itself.
        return false;
    }
}
