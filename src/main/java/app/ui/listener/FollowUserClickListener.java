/*
 * Opens HomePageActivity for the user in a follow-list row, passing mineCount's id as the "userId"
 * extra and starting the activity from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FollowUserAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.ui.HomePageActivity;

public final class FollowUserClickListener implements View.OnClickListener {
    public final FollowUserAdapter adapter;
    public final MineCount mineCount;

    public FollowUserClickListener(FollowUserAdapter adapter, MineCount mineCount) {
        this.adapter = adapter;
        this.mineCount = mineCount;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, HomePageActivity.class);
        // The id is read when the click happens, not when the listener was built.
        intent.putExtra("userId", mineCount.getId());
        adapter.context.startActivity(intent);
    }
}
