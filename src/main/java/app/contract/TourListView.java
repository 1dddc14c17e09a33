/*
 * Extends BaseView with callbacks for one TourInfo, one PointSetting and a list of Point entries,
 * plus a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.TourInfo;

import java.util.List;

public interface TourListView extends BaseView {

    void showTour(TourInfo bean);
    void showPointSetting(PointSetting bean);
    void showPoints(List<Point> beans);
    void onEmpty();
}
