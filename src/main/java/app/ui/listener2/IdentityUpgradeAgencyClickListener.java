/*
 * Launches AuthActivity on click, with the identity screen as the intent's context.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

/**
 * Opens the authentication screen, keeping the identity info screen underneath it.
 */
public final class IdentityUpgradeAgencyClickListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // A plain startActivity with no extras or flags, so nothing is passed to AuthActivity and
        // no result comes back here.
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }

    public IdentityUpgradeAgencyClickListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
