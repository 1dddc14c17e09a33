/*
 * Extends BaseView with a PointTopic-list callback plus data-free onEmpty and onLoadMore signals.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.PointTopic;

import java.util.List;

public interface TopicListView extends BaseView {

    void showTopics(List<PointTopic> beans);
    void onEmpty();
    void onLoadMore();
}
