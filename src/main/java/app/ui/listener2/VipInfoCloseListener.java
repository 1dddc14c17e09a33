/*
 * A click listener that closes the VipInfoActivity it holds by calling finish, whatever view was
 * clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.VipInfoActivity;

public final class VipInfoCloseListener implements View.OnClickListener {
    public final VipInfoActivity activity;

    public VipInfoCloseListener(VipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
