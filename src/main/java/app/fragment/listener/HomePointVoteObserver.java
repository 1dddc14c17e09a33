/*
 * Sends a selectVote request for an emitted PointVote through the home fragment's presenter api.
 * Headers are applied by CommonHelper, and the outcome goes to a PointVoteObserver on the same
 * presenter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PointVoteObserver;
import app.presenter.VoteListPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.fragment.HomeFragment;

public final class HomePointVoteObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PointVote pointVote = (PointVote) value;
        VoteListPresenter votePresenter = fragment.presenter;
        String id = pointVote.getId();
        // getUser_vote_option() must return a non-null option, and its id becomes the option that
        // is selected.
        String optionId = pointVote.getUser_vote_option().getId();
        CommonHelper.applyHeaders(votePresenter.api.selectVote(id, optionId)).subscribe(new PointVoteObserver(votePresenter));
    }

    public HomePointVoteObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
