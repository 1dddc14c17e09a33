/*
 * Keeps a topic row's vote in step with vote updates posted elsewhere. Each PointVote received is
 * matched by id against the recommendation's vote. On a match, it replaces the stored vote,
 * rewrites the count label and hands the new options and vote to the row's VoteAdapter. Votes for
 * other topics are ignored, so one observer per row can share a channel.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.adapter.VoteAdapter;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.Recommend;

public final class RecommendVoteObserver implements Observer {
    public final RecommendAdapter adapter;
    public final RecommendAdapter.TopicHolder holder;
    public final Recommend recommend;
    public final VoteAdapter voteAdapter;

    public RecommendVoteObserver(RecommendAdapter recommendAdapter, Recommend recommend2, RecommendAdapter.TopicHolder topicHolder, VoteAdapter voteAdapter2) {
        this.adapter = recommendAdapter;
        this.recommend = recommend2;
        this.holder = topicHolder;
        this.voteAdapter = voteAdapter2;
    }

    @Override
    public final void onChanged(Object obj) {
        PointVote vote = (PointVote) obj;
        // Only a vote whose id equals this row's vote id is applied; all others leave the row
        // untouched.
        if (vote.getId().equals(this.recommend.getSource().getVote().getId())) {
            this.recommend.getSource().setVote(vote);
            // The check uses total votes, but the label shows total voted users. For example, 5
            // votes from 3 users shows "3" followed by the suffix string.
            if (this.recommend.getSource().getVote().getTotal_votes() != 0) {
                this.holder.tvVoteNum.setText(this.recommend.getSource().getVote().getTotal_voted_users()
                        + this.adapter.context.getResources().getString(R.string.tab_point_has_vote));
            } else {
                this.holder.tvVoteNum.setText("");
            }
            // The options and the vote are both replaced before the refresh so that the adapter
            // redraws from the same new vote.
            this.voteAdapter.options = this.recommend.getSource().getVote().getVote_options();
            this.voteAdapter.vote = this.recommend.getSource().getVote();
            this.voteAdapter.notifyDataSetChanged();
        }
    }
}
