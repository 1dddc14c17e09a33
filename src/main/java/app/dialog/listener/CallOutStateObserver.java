/*
 * Observer that receives a user id string and marks every call-out carrying that Agora user id as
 * hanged_up. It then redraws the dialog's list through its adapter.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.CallOutDialog;

public final class CallOutStateObserver implements Observer {
    public final CallOutDialog dialog;

    public CallOutStateObserver(CallOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        String userId = (String) obj;
        // mark the call matching the Agora user as hung up
        for (int i = 0; i < dialog.callOuts.size(); i++) {
            // Entries without an Agora user id are skipped. If several entries match, all of them
            // are marked.
            if (dialog.callOuts.get(i).getAgora_user_id() != null && userId.equals(dialog.callOuts.get(i).getAgora_user_id())) {
                dialog.callOuts.get(i).setOnline_state("hanged_up");
            }
        }
        dialog.adapter.items = dialog.callOuts;
        dialog.adapter.notifyDataSetChanged();
    }
}
