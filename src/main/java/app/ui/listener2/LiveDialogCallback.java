/*
 * Dialog callback that deletes one live preview file. Whatever int it receives, it shows loading
 * and sends the delete request for the activity's live id and the value stored at construction.
 */
package app.ui.listener2;

import app.presenter.PreviewFileDeleteCallback;
import app.presenter.MeetingPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveDialogCallback implements IntCallback {
    public final LiveActivity activity;
    public final String value;

    public LiveDialogCallback(LiveActivity liveActivity, String str) {
        this.activity = liveActivity;
        this.value = str;
    }

    @Override
    public final void onResult(int result) {
        MeetingPresenter meetingPresenter = activity.presenter;
        String liveId = activity.liveId;
        // Called before the request is queued; PreviewFileDeleteCallback handles the reply.
        meetingPresenter.view.showLoading();
        // The stored value goes as the second argument after the live id, and the request gets
        // headers applied before it is subscribed.
        CommonHelper.applyHeaders(meetingPresenter.api.deleteLivePreviewFile(liveId, value)).subscribe(new PreviewFileDeleteCallback(meetingPresenter));
    }
}
