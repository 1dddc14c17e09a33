/*
 * IntCallback that starts deleting the live room's announcement, using the activity's presenter
 * and live id.
 */
package com.mellevo.acecamp.listener;

import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.LiveAnnouncementCallback;
import app.presenter.MeetingPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

/**
 * Confirmed: deletes the live announcement; the room settings come back like an update.
 */
public final class NoticeDeleteListener implements IntCallback {
    public final LiveActivity activity;

    public NoticeDeleteListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        MeetingPresenter presenter = activity.presenter;
        presenter.view.showLoading();
        // Headers are applied to the delete call before subscribing, and LiveAnnouncementCallback
        // is given the presenter to handle the outcome.
        CommonHelper.applyHeaders(presenter.api.deleteLiveAnnouncement(activity.liveId)).subscribe(new LiveAnnouncementCallback(presenter));
    }
}
