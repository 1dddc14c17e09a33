/*
 * Observer that makes each emitted list the invite dialog's expert links and hands it to the
 * adapter. A null or empty emission still leaves the dialog with one blank entry.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertDialog;

import java.util.ArrayList;
import java.util.List;

public final class InviteExpertListObserver implements Observer {
    public final InviteExpertDialog dialog;

    public InviteExpertListObserver(InviteExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // The emitted list itself becomes the dialog's list, so later adds by AddExpertListener go
        // into it.
        dialog.expertLinks = list;
        if (list != null && list.size() > 0) {
            dialog.adapter.setData(dialog.expertLinks, InviteExpertDialog.linkKey);
        } else {
            // A null emission is replaced with a new ArrayList. An empty one is kept and receives
            // the blank entry.
            if (dialog.expertLinks == null) {
                dialog.expertLinks = new ArrayList<>();
            }
            // start with one empty entry to fill in
            dialog.expertLinks.add(new ExpertLink());
            dialog.adapter.setData(dialog.expertLinks, InviteExpertDialog.linkKey);
        }
    }
}
