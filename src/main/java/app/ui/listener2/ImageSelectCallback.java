/*
 * Handles the background-image menu of LiveActivity. Result 0 opens an image-picker dialog, whose
 * choice goes to BackgroundImageSelectListener. Result 1 clears the background on the server, and
 * 2 sets it to the given message. Both requests show loading first and report to a
 * LiveBackgroundObserver; any other result does nothing.
 */
package app.ui.listener2;

import app.presenter.LiveBackgroundObserver;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

import app.ui.callback.IntStringCallback;
import app.util.CommonHelper;

public final class ImageSelectCallback implements IntStringCallback {
    public final LiveActivity activity;

    public ImageSelectCallback(LiveActivity activity) {
        this.activity = activity;
    }

    // 0 picks a new background image, 1 removes the background, 2 applies the given one.
    @Override
    public final void onIntStringResult(int result, String message) {
        if (result != 0) {
            if (result != 1) {
                if (result == 2) {
                    // The local liveInfo is updated before the request is sent, so it shows the
                    // new background even while the request is pending.
                    activity.liveInfo.setBackground(message);
                    activity.presenter.view.showLoading();
                    CommonHelper.applyHeaders(activity.presenter.api.setLiveBackground(activity.liveId, message))
                            .subscribe(new LiveBackgroundObserver(activity.presenter));
                }
            } else {
                // An empty string marks the local background as cleared. The delete request itself
                // sends only the live id.
                activity.liveInfo.setBackground("");
                activity.presenter.view.showLoading();
                CommonHelper.applyHeaders(activity.presenter.api.deleteLiveBackground(activity.liveId))
                        .subscribe(new LiveBackgroundObserver(activity.presenter));
            }
        } else {
            // message is not used in this branch; the picked image arrives later through
            // BackgroundImageSelectListener.
            SelectImgDialog dialog = SelectImgDialog.newEmpty();
            dialog.listener = new BackgroundImageSelectListener(activity);
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
