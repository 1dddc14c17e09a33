/*
 * Hides the add-option dialog's warning text whenever the watched view gains focus, so an old
 * warning goes away once editing resumes; losing focus changes nothing.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddOptionDialog;

import java.util.Objects;

public final class AddOptionFocusListener implements View.OnFocusChangeListener {
    public final AddOptionDialog dialog;

    public AddOptionFocusListener(AddOptionDialog addOptionDialog) {
        this.dialog = addOptionDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(this.dialog);
        if (hasFocus) {
            this.dialog.warningView.setVisibility(View.GONE);
        }
    }
}
