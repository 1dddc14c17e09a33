/*
 * Moves from IdentityInfoActivity to AuthActivity on click.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class OpenAuthFinishClickListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    public OpenAuthFinishClickListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
        // Finishing after the start takes IdentityInfoActivity off the back stack, so Back from
        // AuthActivity skips it.
        activity.finish();
    }
}
