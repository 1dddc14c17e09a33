/*
 * Holds a reference to an IdentityInfoActivity and has no behavior of its own.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityInfoHolder {
    public final IdentityInfoActivity activity;

    public IdentityInfoHolder(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
