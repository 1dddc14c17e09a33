/*
 * A click listener shared through one static INSTANCE; its onClick takes no action on the clicked
 * view.
 */
package app.dialog.listener;

import android.view.View;


public final class HelpDialogClickListener implements View.OnClickListener {
    public static final HelpDialogClickListener INSTANCE = new HelpDialogClickListener();

    @Override
    public final void onClick(View view) {
    }
}
