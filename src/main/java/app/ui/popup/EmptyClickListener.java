/*
 * Shared no-op click listener; setting it makes a view clickable, so the view consumes its own
 * taps.
 */
package app.ui.popup;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
