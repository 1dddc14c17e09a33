/*
 * Adds a remote user's view to LiveActivity's live pager. It records the uid, rebuilds the page
 * list, and refreshes the pager and its indicator.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import java.util.List;
import java.util.Objects;

import app.util.Logger;
import app.util.CommonHelper;
import app.util2.TextHelper;

public final class RemoteViewAddRunnable implements Runnable {
    public final LiveActivity activity;
    public final int position;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        StringBuilder message = CommonHelper.newBuilderWith("添加远端视图---");
        message.append(position);
        Logger.log(message.toString());
        // The check keeps uidList free of duplicates when the same uid is added twice.
        if (!activity.uidList.contains(position)) {
            activity.uidList.add(position);
        }
        // The page list is rebuilt from the full uidList with the home uid, video flag, host user
        // id and live id. It is then stored on the activity and handed to the adapter together
        // with the local video view.
        List buildLivePagers = TextHelper.buildLivePagers(activity.uidList, activity.homeUid, activity.videoEnabled, activity.liveInfo.getUser_id(), activity.liveId);
        activity.pagerList = buildLivePagers;
        activity.pagerAdapter.updateData(buildLivePagers, activity.localVideoView);
        // Setting the adapter again makes the pager redraw. Both views are null-checked and
        // skipped when absent.
        if (activity.view_pager != null) {
            activity.view_pager.setAdapter(activity.pagerAdapter);
        }
        if (activity.indicator_view != null) {
            activity.indicator_view.notifyDataChanged();
        }
    }

    public RemoteViewAddRunnable(LiveActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
