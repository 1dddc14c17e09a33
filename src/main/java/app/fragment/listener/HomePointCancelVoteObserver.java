/*
 * Turns an emitted PointVote into an unselectVote request on the home fragment's presenter api.
 * The request is wrapped by CommonHelper.applyHeaders and subscribed with a PointVoteCallback
 * bound to that presenter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PointVoteCallback;
import app.presenter.VoteListPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.fragment.HomeFragment;

public final class HomePointCancelVoteObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PointVote pointVote = (PointVote) value;
        VoteListPresenter votePresenter = fragment.presenter;

        String id = pointVote.getId();
        // The vote must carry a user vote option, because its id is read without a null check;
        // that option's id is the one unselected.
        String optionId = pointVote.getUser_vote_option().getId();
        // The callback receives the same presenter whose api made the request.
        CommonHelper.applyHeaders(votePresenter.api.unselectVote(id, optionId)).subscribe(new PointVoteCallback(votePresenter));
    }

    public HomePointCancelVoteObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
