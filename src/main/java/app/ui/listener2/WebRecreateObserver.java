/*
 * Recreates WebActivity whenever the observed value changes, ignoring the value itself.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.WebActivity;

public final class WebRecreateObserver implements Observer {
    public final WebActivity activity;

    public WebRecreateObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.recreate();
    }
}
