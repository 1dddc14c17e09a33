/*
 * Close-button click handler that finishes the home page activity, whichever view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

public final class HomePageCloseListener implements View.OnClickListener {
    public final HomePageActivity activity;

    public HomePageCloseListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
