/*
 * Single-method interface, implementable by a lambda, that receives one PointTopic.
 */
package app.ui.callback;

import com.mellevo.acecamp.bean.PointTopic;

public interface PointTopicCallback {
    void onTopicSelected(PointTopic pointTopic);
}
