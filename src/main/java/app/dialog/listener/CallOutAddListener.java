/*
 * Click handler that adds an empty call-out entry to the dialog's list, up to ten entries. Once
 * the cap is reached it shows the same over-ten toast used for experts.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.widget.CallOutDialog;

import app.util2.AppHelper;

public final class CallOutAddListener implements View.OnClickListener {
    public final CallOutDialog dialog;

    public CallOutAddListener(CallOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.callOuts.size() < 10) {
            dialog.callOuts.add(new CallOut());
            // The adapter's items are pointed at the dialog's list before notifying, so the redraw
            // includes the new entry.
            dialog.adapter.items = dialog.callOuts;
            dialog.adapter.notifyDataSetChanged();
        } else {
            AppHelper.showToast(dialog.getString(R.string.live_add_expert_more_10));
        }
    }
}
