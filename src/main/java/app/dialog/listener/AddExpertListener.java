/*
 * Click handler that appends a blank expert link to the invite dialog's shared list and pushes the
 * list back to its adapter. It caps the list at ten entries.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertDialog;

import app.util2.AppHelper;

public final class AddExpertListener implements View.OnClickListener {
    public final InviteExpertDialog dialog;

    public AddExpertListener(InviteExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // At size 9 a tenth entry is still added. At size 10 or more nothing is added and a toast
        // is shown instead.
        if (dialog.expertLinks.size() < 10) {
            ExpertLink link = new ExpertLink();
            dialog.expertLinks.add(link);
            // The whole list is handed back with the dialog's static linkKey so the new blank row
            // appears.
            dialog.adapter.setData(dialog.expertLinks, InviteExpertDialog.linkKey);
        } else {
            AppHelper.showToast(dialog.getString(R.string.live_add_expert_more_10));
        }
    }
}
