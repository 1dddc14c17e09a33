/*
 * Toggles whether the password field shows its text. The dialog's sending flag records the current
 * state, and the eye icon is swapped to match.
 */
package app.dialog.listener;

import android.text.InputType;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordVisibilityListener implements View.OnClickListener {
    public final SetPasswordDialog dialog;

    public SetPasswordVisibilityListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // sending true means the text is shown. A click in that state masks the field with the
        // password variation and shows the hide icon.
        if (dialog.sending) {
            dialog.sending = false;
            dialog.payPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dialog.showPasswordImage.setImageResource(R.mipmap.ic_hide_pw);
        } else {
            dialog.sending = true;
            // Plain TYPE_CLASS_TEXT drops the password variation, so the typed characters become
            // visible.
            dialog.payPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            dialog.showPasswordImage.setImageResource(R.mipmap.ic_show_pw);
        }
    }
}
