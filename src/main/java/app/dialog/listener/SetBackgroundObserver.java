/*
 * Keeps the SetBackgroundDialog's background in step with an observed LiveData string: each
 * emitted value becomes backgroundUrl and triggers a redraw.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.SetBackgroundDialog;

public final class SetBackgroundObserver implements Observer<String> {
    public final SetBackgroundDialog dialog;

    public SetBackgroundObserver(SetBackgroundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(String obj) {
        // Stores the value on the dialog first, then calls refreshBackground.
        dialog.backgroundUrl = obj;
        dialog.refreshBackground();
    }
}
