/*
 * Click handler for the landscape close button that finishes the live screen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveLandscapeCloseClickListener implements View.OnClickListener {
    public final LiveActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is not used.
        this.activity.finish();
    }

    public LiveLandscapeCloseClickListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
