/*
 * Extends BaseView: onPointAction and onPointDetail each pair a PointInfo with a type string,
 * showLiveInfo takes a LiveInfo, and onPointEmpty carries nothing.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.PointInfo;

public interface PointActionView extends BaseView {

    void onPointAction(PointInfo bean, String type);
    void showLiveInfo(LiveInfo bean);
    void onPointEmpty();
    void onPointDetail(PointInfo bean, String type);
}
