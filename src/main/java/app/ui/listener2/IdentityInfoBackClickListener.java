/*
 * Back click handler for the identity info screen: any click on the bound view finishes that
 * activity, closing the screen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityInfoBackClickListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    public IdentityInfoBackClickListener(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
