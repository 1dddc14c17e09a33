/*
 * Extends BaseView with a PointInfo-list callback and a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;

public interface PointListPageView extends BaseView {

    void showPoints(List<PointInfo> beans);
    void onEmpty();
}
