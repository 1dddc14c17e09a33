/*
 * Removes one ExpertLink from the adapter's backing list and then redraws the whole list.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertAdapter;

public final class InviteExpertRemoveListener implements View.OnClickListener {
    public final InviteExpertAdapter adapter;
    public final ExpertLink link;

    public InviteExpertRemoveListener(InviteExpertAdapter adapter, ExpertLink expertLink) {
        this.adapter = adapter;
        this.link = expertLink;
    }

    @Override
    public final void onClick(View view) {
        // remove deletes the first element equal to this link. notifyDataSetChanged must follow,
        // or the view keeps showing the removed row.
        adapter.expertLinks.remove(link);
        adapter.notifyDataSetChanged();
    }
}
