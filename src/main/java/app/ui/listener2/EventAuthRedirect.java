/*
 * String callback that opens AuthActivity from EventDetailActivity whenever it is called; the
 * received string is ignored, so any result, including null, leads to the same screen.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.StringCallback;
import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventAuthRedirect implements StringCallback {
    public final EventDetailActivity activity;
    public EventAuthRedirect(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStringResult(String result) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
