/*
 * On click, shows an EventNoAuthDialog over EventDetailActivity, tagged "EventNoAuthDialog". The
 * dialog's presenter is an EventAuthRedirect bound to the same activity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.EventNoAuthDialog;

import java.util.Objects;

public final class EventNoAuthClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        EventNoAuthDialog dialog = new EventNoAuthDialog();
        // The presenter is assigned before showDialog so it is in place when the dialog appears.
        dialog.presenter = new EventAuthRedirect(activity);
        dialog.showDialog(activity, "EventNoAuthDialog");
    }

    public EventNoAuthClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }
}
