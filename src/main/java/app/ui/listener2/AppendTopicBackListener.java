/*
 * Click listener that finishes the AppendTopicActivity it was built with, so every click on the
 * attached view closes that screen and does nothing else.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AppendTopicActivity;

public final class AppendTopicBackListener implements View.OnClickListener {
    public final AppendTopicActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AppendTopicBackListener(AppendTopicActivity activity) {
        this.activity = activity;
    }
}
