/*
 * Broadcasts a successful PointVote to the vote_select_status_change and then the
 * home_vote_select_status_change LiveEventBus keys; a failure only toasts the server message.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.PointVote;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PointVoteCallback extends BaseObserver<PointVote> {

    public PointVoteCallback(VoteListPresenter presenter) {

    }

    @Override
    public void showError(int code, String message) {
        AppHelper.showErrorToast(message);
    }

    @Override
    public void onSuccess(PointVote data) {
        LiveEventBus.get("vote_select_status_change").post(data);
        LiveEventBus.get("home_vote_select_status_change").post(data);
    }
}
