/*
 * Observer that applies a vote update to one point item in a list. When the update's id matches
 * the item's current vote, it replaces the stored vote and rewrites the vote count label. It then
 * hands the new options and vote to the item's VoteAdapter and redraws it.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.adapter.VoteAdapter;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.bean.PointVote;

public final class VoteUpdateObserver implements Observer {
    public final PointAdapter adapter;
    public final Point point;
    public final PointAdapter.TopicViewHolder itemHolder;
    public final VoteAdapter voteAdapter;

    public VoteUpdateObserver(PointAdapter adapter, Point point, PointAdapter.TopicViewHolder itemHolder, VoteAdapter voteAdapter) {
        this.adapter = adapter;
        this.point = point;
        this.itemHolder = itemHolder;
        this.voteAdapter = voteAdapter;
    }

    @Override
    public final void onChanged(Object o) {
        PointVote vote = (PointVote) o;
        // Only refresh when the update belongs to this item's vote
        if (vote.getId().equals(point.getData().getVote().getId())) {
            // Ids are compared with equals, so the update's id must be non-null.
            point.getData().setVote(vote);
            // A total of zero blanks the label; otherwise the label shows the voted-user count
            // followed by tab_point_has_vote, so 12 users gives "12" plus that text.
            if (point.getData().getVote().getTotal_votes() != 0) {
                itemHolder.voteNumText.setText(point.getData().getVote().getTotal_voted_users()
                        + adapter.context.getResources().getString(R.string.tab_point_has_vote));
            } else {
                itemHolder.voteNumText.setText("");
            }
            // Options and vote are set before notifyDataSetChanged so that the redraw binds the
            // new data.
            voteAdapter.options = point.getData().getVote().getVote_options();
            voteAdapter.vote = point.getData().getVote();
            voteAdapter.notifyDataSetChanged();
        }
    }
}
