/*
 * Dispatches a live-room menu index from 1 to 8 to one action on the LiveActivity, and ignores any
 * other index. Several actions show the loading state, then start a request through the
 * presenter's api, wrapped by CommonHelper.applyHeaders and answered by a presenter callback.
 * Others open a dialog after setting its listener or a static field. Options 1 and 2 both build
 * the share link by appending the event id from liveInfo to liveUrl.
 */
package app.ui.listener2;

import android.os.Bundle;

import app.presenter.CallInfoCallback;
import app.presenter.ExpertLinkCallback;
import app.presenter.LinkListCallback;
import app.presenter.OrderCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;
import app.util2.AppHelper;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.CallOutDialog;
import com.mellevo.acecamp.widget.FinishLiveDialog;
import com.mellevo.acecamp.widget.InviteDialog;
import com.mellevo.acecamp.widget.InviteExpertDialog;
import com.mellevo.acecamp.widget.PreviewFileDialog;
import com.mellevo.acecamp.widget.SetBackgroundDialog;
import com.mellevo.common.widget.BaseDialog;

public final class LiveMenuOptionListener implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int i) {
        switch (i) {
            case 1:
                {
                    // Option 1 starts loading the expert list and opens the invite dialog straight
                    // away, without waiting for ExpertLinkCallback.
                    activity.presenter.view.showLoading();
                    CommonHelper.applyHeaders(activity.presenter.api.listLiveExperts(activity.liveId))
                            .subscribe(new ExpertLinkCallback(activity.presenter));
                    String link = AppHelper.appendEventId(activity.liveUrl, activity.liveInfo);
                    BaseDialog dialog = new InviteExpertDialog();
                    // linkKey is static, so it must be set before showDialog, and it stays set for
                    // any InviteExpertDialog shown afterwards.
                    InviteExpertDialog.linkKey = link;
                    dialog.showDialog(activity, "InviteExpertDialog");
                    break;
                }
            case 2:
                {
                    // Option 2 passes the same link through the dialog arguments under the key
                    // link, and LiveShareListener receives the dialog's result.
                    String link = AppHelper.appendEventId(activity.liveUrl, activity.liveInfo);
                    InviteDialog dialog = new InviteDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("link", link);
                    dialog.setArguments(bundle);
                    dialog.listener = new LiveShareListener(activity);
                    dialog.showDialog(activity, "CommonDialog");
                    break;
                }
            case 3:
                {
                    SetBackgroundDialog dialog = new SetBackgroundDialog();
                    // Option 3: the live id that keys the background cache is static on
                    // SetBackgroundDialog and must be set before the dialog shows.
                    SetBackgroundDialog.prefSuffix = activity.liveId;
                    dialog.listener = new ImageSelectCallback(activity);
                    dialog.showDialog(activity, "SetBackgroundDialog");
                    break;
                }
            case 4:
                {
                    // Option 4 resets the home screen. The setHomeScreen action is sent only when
                    // getRtmClient() is non-null, homeUid is non-empty and homeUid equals the
                    // host's user id written as a string.
                    if (activity.getRtmClient() != null && !activity.homeUid.isEmpty()
                            && activity.homeUid.equals(String.valueOf(activity.liveInfo.getUser_id()))) {
                        activity.sendLiveAction("setHomeScreen", "null");
                    }
                    // The main video is refreshed locally before the server layout is cleared with
                    // a null layout value.
                    activity.refreshMainVideo();
                    activity.presenter.view.showLoading();
                    CommonHelper.applyHeaders(activity.presenter.api.updateLiveLayout(activity.liveId, null))
                            .subscribe(new OrderCallback(activity.presenter));
                    break;
                }
            case 5:
                {
                    // Option 5 shows the finish confirmation. Ending the live session happens in
                    // LiveCallbackListener.
                    FinishLiveDialog dialog = new FinishLiveDialog();
                    dialog.listener = new LiveCallbackListener(activity);
                    dialog.showDialog(activity, "FinishLiveDialog");
                    break;
                }
            case 7:
                {
                    activity.presenter.view.showLoading();
                    // Option 7 fetches the link list for CallOutDialog; LinkListCallback handles the result.
                    CommonHelper.applyHeaders(activity.presenter.api.listCallHistory(activity.liveId, null))
                            .subscribe(new LinkListCallback(activity.presenter));
                    // The dialog opens at once, without waiting for the request to finish.
                    new CallOutDialog().showDialog(activity, "CallOutDialog");
                    break;
                }
            case 6:
                {
                    activity.presenter.view.showLoading();
                    // Option 6 requests the dial-in info; CallInfoCallback shows it.
                    CommonHelper.applyHeaders(activity.presenter.api.getDialinInfo(activity.liveId))
                            .subscribe(new CallInfoCallback(activity.presenter));
                    break;
                }
            case 8:
                {
                    PreviewFileDialog dialog = new PreviewFileDialog();
                    // Option 8 hands the live info to PreviewFileDialog through a static field set
                    // before showing; LiveFilePickListener receives the dialog's result.
                    PreviewFileDialog.liveInfo = activity.liveInfo;
                    dialog.listener = new LiveFilePickListener(activity);
                    dialog.showDialog(activity, "PreviewFileDialog");
                    break;
                }
            // Index 0 and any value above 8 end here with no effect.
            default:
                break;
        }
    }

    public LiveMenuOptionListener(LiveActivity activity) {
        this.activity = activity;
    }
}
