/*
 * Click listener that closes ChangeEmailActivity by calling finish on it, with no other checks or
 * saved state.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.ChangeEmailActivity;

public final class ChangeEmailCloseClick implements View.OnClickListener {
    public final ChangeEmailActivity activity;
    public ChangeEmailCloseClick(ChangeEmailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
