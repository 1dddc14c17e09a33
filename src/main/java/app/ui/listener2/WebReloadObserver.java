/*
 * Reloads WebActivity's WebView whenever the observed value changes, ignoring the value.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.WebActivity;

public final class WebReloadObserver implements Observer {
    public final WebActivity activity;

    public WebReloadObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.webView.reload();
    }
}
