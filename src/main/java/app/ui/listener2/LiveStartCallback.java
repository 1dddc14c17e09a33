/*
 * On any integer result, shows loading and asks the API to delete the current live session's
 * announcement. An EditResultCallback holding the presenter handles the reply, and the result
 * value itself is not read.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.EditResultCallback;
import app.presenter.MeetingPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class LiveStartCallback implements IntCallback
{

    public final LiveActivity activity;

    public LiveStartCallback(LiveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(int value) {
        MeetingPresenter presenter = activity.presenter;
        String liveId = activity.liveId;
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.deleteLiveAnnouncement(liveId)).subscribe(new EditResultCallback(presenter));
    }
}
