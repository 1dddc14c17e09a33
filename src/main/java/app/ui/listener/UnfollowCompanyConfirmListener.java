/*
 * Dialog callback that completes an unfollow. It posts the company id as a String on
 * "my_un_follow_company", clears the local following flag and redraws the list.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.adapter.FollowCompanyAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class UnfollowCompanyConfirmListener implements IntCallback {
    public final FollowCompanyAdapter adapter;
    public final Corporation corporation;

    public UnfollowCompanyConfirmListener(FollowCompanyAdapter adapter, Corporation corporation) {
        this.adapter = adapter;
        this.corporation = corporation;
    }

    @Override
    public final void onResult(int result) {
        // The result code is never read, so every result passed in leads to the unfollow.
        LiveEventBus.get("my_un_follow_company").post(String.valueOf(corporation.getId()));
        corporation.getSns_action_flag().setFollowing(false);
        adapter.notifyDataSetChanged();
    }
}
