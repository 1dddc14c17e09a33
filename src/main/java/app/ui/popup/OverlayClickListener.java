/*
 * A tap on the dimmed overlay starts the popup's slide-out, which dismisses the window when it
 * ends.
 */
package app.ui.popup;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayPopup popup;

    public OverlayClickListener(OverlayPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.animateOut();
    }
}
