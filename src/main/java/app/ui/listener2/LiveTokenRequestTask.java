/*
 * Runnable that sends a refreshed live token to the server for the current live room. The token
 * from construction goes into a JSON body under the key "token", loading is shown, and
 * RefreshTokenCallback handles the reply on the meeting presenter.
 */
package app.ui.listener2;

import app.presenter.MeetingPresenter;
import app.presenter.RefreshTokenCallback;
import app.util.CommonHelper;
import app.util3.AppUtils;

import com.mellevo.acecamp.ui.LiveActivity;

import java.util.HashMap;
import java.util.Objects;

public final class LiveTokenRequestTask implements Runnable {
    public final LiveActivity activity;
    public final String token;

    @Override
    public final void run() {
        MeetingPresenter meetingPresenter = activity.presenter;
        String str2 = activity.liveId;
        // The presenter must be set before this runs; a null one throws here rather than inside
        // the request call.
        Objects.requireNonNull(meetingPresenter);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        meetingPresenter.view.showLoading();
        CommonHelper.applyHeaders(meetingPresenter.api.refreshLiveToken(str2, AppUtils.buildJsonRequestBody(hashMap))).subscribe(new RefreshTokenCallback(meetingPresenter));
    }

    public LiveTokenRequestTask(LiveActivity liveActivity, String str) {
        this.activity = liveActivity;
        this.token = str;
    }
}
