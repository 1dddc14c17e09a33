/*
 * Extends BaseView with callbacks for one PointInfo, a PointInfo list and a MineCountStats, plus
 * data-free onRefreshComplete and onEmpty.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;

public interface PointStatsDetailView extends BaseView {

    void showPoint(PointInfo bean);
    void showPoints(List<PointInfo> beans);
    void showMineCountStats(MineCountStats bean);
    void onRefreshComplete();
    void onEmpty();
}
