/*
 * Back click handler on the registration screen that finishes the activity on any click of its
 * view.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.RegisterActivity;

public final class RegisterBackClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
