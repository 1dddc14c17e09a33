/*
 * Click handler that moves from the identity info screen to the auth screen. It finishes identity
 * info right after starting auth, so going back from auth skips identity info.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityInfoAuthListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
        activity.finish();
    }

    public IdentityInfoAuthListener(IdentityInfoActivity identityInfoActivity) {
        this.activity = identityInfoActivity;
    }
}
