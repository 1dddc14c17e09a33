/*
 * Click handler that closes the registered-events activity by finishing it.
 */
package app.core.main.listener;

import android.view.View;

import com.mellevo.acecamp.ui.MineRegisterEventsActivity;

public final class RegisterEventsBackListener implements View.OnClickListener {
    public final MineRegisterEventsActivity activity;

    public RegisterEventsBackListener(MineRegisterEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; any click finishes the activity.
        activity.finish();
    }
}
