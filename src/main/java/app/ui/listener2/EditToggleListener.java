/*
 * Toggles IdentityInfoActivity between viewing and editing its fields. From mode 1 it unlocks the
 * fields and relabels the button as save; from any other mode it saves through a verification
 * dialog whose result goes to IdentitySubmitListener. Before saving, a changed work email needs an
 * entered email code.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.widget.VerificationDialog;

import app.util.CommonHelper;
import app.util2.AppHelper;

public final class EditToggleListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // In mode 1 the click only switches to mode 2 and enables editing; saving waits for the
        // next click.
        if (activity.mode == 1) {
            activity.mode = 2;
            activity.tv_edit.setText(activity.getString(R.string.common_save));
            activity.edit_name.setEnabled(true);
            activity.edit_work_email.setEnabled(true);
            activity.edit_work_phone.setEnabled(true);
            activity.edit_work_address.setEnabled(true);
            activity.edit_intro.setEnabled(true);
            activity.lltAddExperience.setVisibility(View.VISIBLE);
            activity.tv_click_change.setVisibility(View.VISIBLE);
        } else if (!activity.edit_work_email.getText().toString().equals(activity.organizationInfo.getEmail()) && CommonHelper.isTextEmpty(activity.edit_email_code)) {
            AppHelper.showErrorToast(activity.getString(R.string.mine_change_email_need_code));
        } else {
            VerificationDialog dialog = new VerificationDialog();
            // These are static fields on VerificationDialog, shared by all its instances, so they
            // must be set before showDialog for this dialog to use them.
            VerificationDialog.activity = activity;
            VerificationDialog.codeSender = activity.presenter;
            VerificationDialog.bizType = activity.zenbedex_token;
            dialog.listener = new IdentitySubmitListener(activity);
            dialog.showDialog(activity, "CommonDialog");
        }
    }

    public EditToggleListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
