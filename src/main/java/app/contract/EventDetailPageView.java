/*
 * A presenter calls these as each event request returns, so each part of the screen updates on its
 * own.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.DownloadInfo;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.Recommend;

import java.util.List;

/**
 * Event detail contract covering download, recommendations, payments, follow and collect toggles,
 * and meetings.
 */
public interface EventDetailPageView extends BaseView {

    void showDownload(DownloadInfo bean);
    void showRecommends(List<Recommend> beans);
    void showPrepays(List<Prepay> beans);

    void onIntStringResult(int flag, String name);
    void onFollowStateChanged(boolean flag);
    void onUnfollowStateChanged(boolean flag);

    /**
     * reload is passed along with the event, so one call can serve both first loads and reloads.
     */
    void showEvent(EventInfo bean, boolean reload);
    /**
     * Meeting data arrives separately from the event itself.
     */
    void showMeeting(Meeting bean);
}
