package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.WebActivity;

/**
 * Sets up the share button whenever the page hands over its share data; the value itself is ignored.
 */
public final class WebShareButtonObserver implements Observer {
    public final WebActivity activity;

    public WebShareButtonObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.setupShareButton();
    }
}
