/*
 * Merges one updated CallOut into the dialog's current list and refreshes the adapter.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.widget.CallOutDialog;

public final class CallOutObserver implements Observer {
    public final CallOutDialog dialog;

    public CallOutObserver(CallOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        CallOut cO = (CallOut) obj;
        // Every entry whose phone number equals the incoming one is replaced. If none matches, the
        // list stays as it was but is still re-bound. The list and the incoming phone number must
        // not be null.
        for(int i =0;i<dialog.callOuts.size();i++){
            if(cO.getPhone_number().equals(dialog.callOuts.get(i).getPhone_number())){
                dialog.callOuts.set(i, cO);
            }
        }
        dialog.adapter.items = dialog.callOuts;
        dialog.adapter.notifyDataSetChanged();
    }
}
