/*
 * Shared stateless click handler; its onClick has an empty body, so a click changes nothing.
 */
package app.dialog.listener;

import android.view.View;


public final class HelpHorInfoClickListener implements View.OnClickListener {

    public static final HelpHorInfoClickListener INSTANCE = new HelpHorInfoClickListener();

    @Override
    public final void onClick(View it) {
    }
}
