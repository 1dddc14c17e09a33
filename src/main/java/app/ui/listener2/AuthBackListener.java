/*
 * Click listener that finishes the held AuthActivity, closing that screen on any click of the
 * attached view.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;

public final class AuthBackListener implements View.OnClickListener {
    public final AuthActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AuthBackListener(AuthActivity activity) {
        this.activity = activity;
    }
}
