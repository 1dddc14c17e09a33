package app.ui.listener2;

import androidx.viewpager2.widget.ViewPager2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.zhpan.indicator.IndicatorView;

import java.util.List;
import java.util.Objects;

import app.util.Logger;
import app.util.CommonHelper;
import app.util2.TextHelper;

/**
 * Adds one remote user's view and rebuilds the live pager. The position field holds the uid.
 */
public final class RemoteViewAddRunnable implements Runnable {
    public final LiveActivity activity;
    public final int position;

    @Override
    public final void run() {
        LiveActivity activity = this.activity;
        int uid = this.position;
        Objects.requireNonNull(activity);
        StringBuilder message = CommonHelper.newBuilderWith("添加远端视图---");
        message.append(uid);
        Logger.log(message.toString());
        // The uid is added only once, but a repeated call still rebuilds the pagers.
        if (!activity.uidList.contains(uid)) {
            activity.uidList.add(uid);
        }
        // pagerList and the adapter data are rebuilt from the full uid list on every call.
        List buildLivePagers = TextHelper.buildLivePagers(activity.uidList, activity.homeUid, activity.videoEnabled, activity.liveInfo.getUser_id(), activity.liveId);
        activity.pagerList = buildLivePagers;
        activity.pagerAdapter.updateData(buildLivePagers, activity.localVideoView);
        ViewPager2 viewPager2 = activity.view_pager;
        // view_pager and indicator_view may be null. The adapter is set again so the pager shows
        // the new pages.
        if (viewPager2 != null) {
            viewPager2.setAdapter(activity.pagerAdapter);
        }
        IndicatorView indicatorView = activity.indicator_view;
        if (indicatorView != null) {
            indicatorView.notifyDataChanged();
        }
    }

    public RemoteViewAddRunnable(LiveActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
