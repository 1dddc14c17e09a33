/*
 * Click listener on EventDetailActivity that starts LoginActivity on each click, without finishing
 * the event screen underneath.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

import java.util.Objects;

public final class EventLoginClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public EventLoginClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }
}
