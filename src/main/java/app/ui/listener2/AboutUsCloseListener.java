/*
 * Click handler bound to one about screen; any click finishes that activity and closes the screen,
 * and the listener keeps no other state.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AboutUsActivity;

public final class AboutUsCloseListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AboutUsCloseListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
