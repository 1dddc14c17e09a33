package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.WebActivity;

/**
 * Closes the web page whenever the observed value changes; the value itself is ignored.
 */
public final class WebCloseObserver implements Observer {
    public final WebActivity activity;

    public WebCloseObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.setupShareButton();
    }
}
