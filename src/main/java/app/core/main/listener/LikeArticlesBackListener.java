/*
 * Click handler that closes the liked-articles activity by finishing it.
 */
package app.core.main.listener;

import android.view.View;

import com.mellevo.acecamp.ui.MineLikeArticlesActivity;

public final class LikeArticlesBackListener implements View.OnClickListener {
    public final MineLikeArticlesActivity activity;

    public LikeArticlesBackListener(MineLikeArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; any click finishes the activity.
        activity.finish();
    }
}
