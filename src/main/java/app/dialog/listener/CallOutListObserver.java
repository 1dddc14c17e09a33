/*
 * Keeps the call-out dialog's list and adapter in step with each emitted list. A null or empty
 * emission is swapped for a one-item list holding a blank CallOut, so the adapter never receives
 * an empty list.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.widget.CallOutDialog;

import java.util.ArrayList;
import java.util.List;

public final class CallOutListObserver implements Observer {
    public final CallOutDialog dialog;

    public CallOutListObserver(CallOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        dialog.callOuts = (List) obj;
        // A null list is replaced by a new one first. Then one blank CallOut is added, so the
        // adapter always shows at least one row.
        if (dialog.callOuts == null || dialog.callOuts.size() <= 0) {
            if (dialog.callOuts == null) {
                dialog.callOuts = new ArrayList<>();
            }
            dialog.callOuts.add(new CallOut());
            dialog.adapter.items = dialog.callOuts;
            dialog.adapter.notifyDataSetChanged();
        } else {
            dialog.adapter.items = dialog.callOuts;
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
