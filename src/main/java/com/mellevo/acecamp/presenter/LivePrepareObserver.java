/*
 * Handles the reply to a live-prepare request for a MeetingPresenter. Both outcomes hide the
 * loading indicator. Success passes the returned LiveInfo to the view to display, and failure
 * shows the message as an error toast.
 */
package com.mellevo.acecamp.presenter;

import com.mellevo.acecamp.bean.LiveInfo;

import app.net.BaseObserver;
import app.presenter.MeetingPresenter;
import app.util2.AppHelper;

/**
 * The live is prepared: the room takes the new state and tells the members.
 */
public class LivePrepareObserver extends BaseObserver<LiveInfo> {
    public final MeetingPresenter presenter;

    public LivePrepareObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // The view may be gone when the reply arrives, so it is null-checked; the toast still
        // shows without it.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(LiveInfo liveInfo) {
        // With no view attached, the successful result is dropped.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLiveDetail(liveInfo);
        }
    }
}
