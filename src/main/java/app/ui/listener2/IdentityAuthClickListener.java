/*
 * Leaves the identity info screen for authentication by starting AuthActivity and then finishing
 * the current activity. Because of that order, going back from AuthActivity does not return to the
 * identity form.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

import java.util.Objects;

public final class IdentityAuthClickListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, AuthActivity.class));
        activity.finish();
    }

    public IdentityAuthClickListener(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }
}
