/*
 * Rebroadcasts a PointVote result on two LiveEventBus channels, vote_select_status_change and
 * home_vote_select_status_change. No view is touched, and errors show the server message as a
 * toast.
 */
package app.presenter;

import com.mellevo.acecamp.bean.PointVote;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.net.BaseObserver;
import app.util2.AppHelper;

public class PointVoteObserver extends BaseObserver {

    public PointVoteObserver(final VoteListPresenter presenter) {
    }

    @Override
    public void onSuccess(final Object o) {
        final PointVote pointVote = (PointVote)o;
        LiveEventBus.get("vote_select_status_change").post(pointVote);
        LiveEventBus.get("home_vote_select_status_change").post(pointVote);
    }

    @Override
    public void showError(final int code, final String msg) {
        AppHelper.showErrorToast(msg);
    }
}
