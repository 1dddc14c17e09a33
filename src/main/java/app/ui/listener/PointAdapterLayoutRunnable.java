/*
 * Sets voteMoreLayout's height to voteRecycler's measured height. Run it only after voteRecycler
 * has been measured; before that, getMeasuredHeight returns 0 and the layout collapses to zero
 * height.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import com.mellevo.acecamp.adapter.PointAdapter;

public final class PointAdapterLayoutRunnable implements Runnable {
    public final PointAdapter.TopicViewHolder holder;

    @Override
    public final void run() {
        PointAdapter.TopicViewHolder holder = this.holder;

        // The cast requires voteMoreLayout's parent to be a RelativeLayout. Setting the params
        // again is what triggers a new layout pass with the copied height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.voteMoreLayout.getLayoutParams();
        layoutParams.height = holder.voteRecycler.getMeasuredHeight();
        holder.voteMoreLayout.setLayoutParams(layoutParams);
    }

    public PointAdapterLayoutRunnable(PointAdapter.TopicViewHolder holder) {
        this.holder = holder;
    }
}
