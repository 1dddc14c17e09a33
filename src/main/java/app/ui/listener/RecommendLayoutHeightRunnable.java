/*
 * Sets lltVoteMore to the measured height of voteRecyclerView.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import com.mellevo.acecamp.adapter.RecommendAdapter;

public final class RecommendLayoutHeightRunnable implements Runnable {
    public final RecommendAdapter.TopicHolder holder;

    public RecommendLayoutHeightRunnable(RecommendAdapter.TopicHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // If this runs before voteRecyclerView is measured, getMeasuredHeight returns 0 and
        // lltVoteMore collapses. The cast requires lltVoteMore's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lltVoteMore.getLayoutParams();
        layoutParams.height = holder.voteRecyclerView.getMeasuredHeight();
        holder.lltVoteMore.setLayoutParams(layoutParams);
    }
}
