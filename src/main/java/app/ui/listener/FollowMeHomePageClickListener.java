/*
 * Opens a user's home page from a row of the follow adapter. onClick starts HomePageActivity with
 * the row's MineCount id passed as the "userId" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FollowMeAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.ui.HomePageActivity;

public final class FollowMeHomePageClickListener implements android.view.View.OnClickListener {
    public final FollowMeAdapter adapter;
    public final MineCount mineCount;

    public FollowMeHomePageClickListener(FollowMeAdapter followMeAdapter, MineCount mineCount2) {
        this.adapter = followMeAdapter;
        this.mineCount = mineCount2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, HomePageActivity.class);
        intent.putExtra("userId", this.mineCount.getId());
        // Started from the adapter's context, so that context must be able to start activities.
        this.adapter.context.startActivity(intent);
    }
}
