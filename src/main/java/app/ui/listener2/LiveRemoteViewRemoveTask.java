/*
 * Removes one remote user's video view from the live screen when run. It acts only while the uid
 * is still listed and the live state is preparing or streaming; otherwise it does nothing, so
 * running it twice for the same uid is harmless.
 */
package app.ui.listener2;

import app.util.Logger;

import com.mellevo.acecamp.ui.LiveActivity;

import java.util.List;

import app.util2.TextHelper;

public final class LiveRemoteViewRemoveTask implements Runnable {
    public final LiveActivity activity;
    public final int index;

    @Override
    public final void run() {
        if (activity.uidList.contains(index) && (activity.liveInfo.getState().equals("preparing")
                || activity.liveInfo.getState().equals("streaming"))) {
            Logger.log("\u79fb\u9664\u8fdc\u7aef\u89c6\u56fe--" + index);
            // Integer.valueOf makes remove drop the element equal to the uid rather than the entry
            // at that position; remove(int) would treat a uid of 5 as index 5.
            activity.uidList.remove(Integer.valueOf(index));
            // The view list is rebuilt from the remaining uids, the home screen uid, the video
            // flag, the host uid and the live id.
            List list = activity.pagerList = TextHelper.buildLivePagers(activity.uidList, activity.homeUid,
                    activity.videoEnabled, activity.liveInfo.getUser_id(), activity.liveId);
            activity.pagerAdapter.updateData(list, activity.localVideoView);
            if (activity.view_pager != null) {
                activity.view_pager.setAdapter(activity.pagerAdapter);
            }
            if (activity.indicator_view != null) {
                activity.indicator_view.notifyDataChanged();
            }
        }
    }

    public LiveRemoteViewRemoveTask(LiveActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
