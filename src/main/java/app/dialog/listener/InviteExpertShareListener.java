/*
 * Builds the share text for one expert link from the adapter's baseUrl and passes it to
 * ActivityNavigator.share with the adapter's context.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertAdapter;

import app.storage.ActivityNavigator;

public final class InviteExpertShareListener implements View.OnClickListener {
    public final InviteExpertAdapter adapter;
    public final ExpertLink link;

    public InviteExpertShareListener(InviteExpertAdapter adapter, ExpertLink expertLink) {
        this.adapter = adapter;
        this.link = expertLink;
    }

    @Override
    public final void onClick(View view) {
        // The separator depends on whether baseUrl already has a query. Base "page" gives
        // "page?expert_id=7&expert_code=ab&", and base "page?x=1" gives
        // "page?x=1&expert_id=7&expert_code=ab&". Both branches then add the live_meeting_password
        // string and the code a second time.
        if (adapter.baseUrl.contains("?")) {
            ActivityNavigator.share(adapter.context,
                    adapter.baseUrl + "&expert_id=" + link.getId() + "&expert_code=" + link.getCode() + "&"
                    + adapter.context.getResources().getString(R.string.live_meeting_password) + link.getCode());
        } else {
            ActivityNavigator.share(adapter.context,
                    adapter.baseUrl + "?expert_id=" + link.getId() + "&expert_code=" + link.getCode() + "&"
                    + adapter.context.getResources().getString(R.string.live_meeting_password) + link.getCode());
        }
    }
}
