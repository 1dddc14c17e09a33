/*
 * Click listener that calls onBackPressed on RelayActivity, so the activity's own back handling
 * runs instead of a direct finish.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.RelayActivity;

public final class RelayBackListener implements View.OnClickListener {
    public final RelayActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public RelayBackListener(RelayActivity activity) {
        this.activity = activity;
    }
}
