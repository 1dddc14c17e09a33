/*
 * Click handler that closes the follow screen by finishing its activity, whichever view was
 * clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.FollowMeActivity;

public final class FollowMeCloseListener implements View.OnClickListener {
    public final FollowMeActivity activity;

    public FollowMeCloseListener(FollowMeActivity followMeActivity) {
        this.activity = followMeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
