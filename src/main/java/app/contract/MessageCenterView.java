/*
 * Message center callbacks: loaded messages and points, clear and read results, a like, and a
 * failed load.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.msg.MessageBean;

import java.util.List;

public interface MessageCenterView extends BaseView {

    void onNotificationsCleared();
    void onNotificationRead();
    void onMessagesLoadFailed();
    void onLike();

    void showPoint(PointInfo bean);
    void showMessages(List<MessageBean> beans);
    void showPointDetail(PointInfo bean);
}
