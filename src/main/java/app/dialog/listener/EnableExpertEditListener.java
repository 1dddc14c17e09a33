/*
 * Switches one expert link into edit mode by setting its canEdit flag. It then asks the adapter to
 * rebind so the change shows.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertAdapter;

public final class EnableExpertEditListener implements View.OnClickListener {
    public final InviteExpertAdapter adapter;
    public final ExpertLink expert;

    public EnableExpertEditListener(InviteExpertAdapter adapter, ExpertLink expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public final void onClick(View v) {
        expert.setCanEdit(true);
        // notifyDataSetChanged redraws every row, not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
