package app.ui.listener2;

import app.presenter.MeetingPresenter;
import app.presenter.UpdateFileHostCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Reloads the preview files, but only when the local user is the broadcaster.
 */
public final class LivePreviewFilesReloadTask implements Runnable {
    public final LiveActivity activity;

    public LivePreviewFilesReloadTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any other role does nothing, so only the broadcaster asks for the files.
        if (activity.liveInfo.getRole().equals("broadcaster")) {
            MeetingPresenter presenter = activity.presenter;
            String liveId = activity.liveId;
            // The loading view is shown before the request is sent.
            presenter.view.showLoading();
            CommonHelper.applyHeaders(presenter.api.getLivePreviewFiles(liveId)).subscribe(new UpdateFileHostCallback(presenter));
        }
    }
}
