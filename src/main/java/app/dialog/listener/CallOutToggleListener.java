/*
 * Click handler for a call-out row. It hides the password input layout and shows the password
 * layout, switching which of the two the row displays.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CallOutAdapter;

public final class CallOutToggleListener implements View.OnClickListener {
    public final CallOutAdapter.CallOutViewHolder holder;

    public CallOutToggleListener(CallOutAdapter.CallOutViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.inputPasswordLayout.setVisibility(View.GONE);
        holder.passwordLayout.setVisibility(View.VISIBLE);
    }
}
